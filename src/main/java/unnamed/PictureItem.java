/*
 * Builds one picture entry from a JSON object in which every field is optional.
 */
package unnamed;

import org.json.JSONObject;

public final class PictureItem {
    public int id;
    public String baseUrl;
    public String fileName;
    public Integer sizeType;
    public Boolean isLast;
    public int likeCount;

    public PictureItem(JSONObject o) {
        id = o.optInt("id");
        // With a null fallback, a missing key leaves these strings null; the numbers default to 0
        // and last defaults to false.
        baseUrl = o.optString("baseUrl", null);
        fileName = o.optString("fileName", null);
        sizeType = o.optInt("sizeType");
        isLast = o.optBoolean("last");
        likeCount = o.optInt("likes");
    }
}
