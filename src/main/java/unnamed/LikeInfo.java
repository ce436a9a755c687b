/*
 * Immutable record of one liked picture id, kept in ListUtils.likes.
 */
package unnamed;

public final class LikeInfo {
    public final int id;

    public LikeInfo(int id) {
        this.id = id;
    }
}
