package androidx.lifecycle.runtime;

/**
 * Class for accessing Lifecycle resources
 */
public final class R {
    private R() {
    }

    /**
     * Class for accessing Lifecycle id resources
     */
    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131363793;

        private id() {
        }
    }
}
