/*
 * Holds one progress dialog per instance and offers a static, blocking HTTP GET. showProgress
 * builds and shows a LoadingDialog unless the one it holds is still showing, so repeated calls
 * don't stack dialogs. read is called from background threads and turns every failure into null.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PictureLoader {
    public LoadingDialog progressDialog;

    public PictureLoader(int id) {
    }

    public void showProgress(Activity activity, int width, boolean indeterminate, boolean cancelable) {
        if (progressDialog != null && progressDialog.isShowing())
            return;
        progressDialog = new LoadingDialog(activity);
        progressDialog.setIndeterminate(indeterminate);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        // A width of 0 or less keeps the dialog's own size; a positive width is set with a wrapped
        // height.
        if (width > 0)
            progressDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // the body of a server answer, or null when there is none
    public static byte[] read(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting may take up to 5 s and each read up to 10 s; a timeout throws, and the
            // catch turns it into null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // Any status other than 200 OK, even another 2xx code, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB chunks until the end of the stream.
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            // The connection is released on every path, including the early null return.
            if (connection != null)
                connection.disconnect();
        }
    }
}
