package app.talvadex.android.view.compose;

/**
 * Simple class holding a mutable value
 */
public final class MutableData {
    /**
     * Public and non-final so callers can swap the held value in place.
     */
    public Object value;

    public MutableData(Object value) {
        this.value = value;
    }
}
