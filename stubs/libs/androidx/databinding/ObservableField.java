// Stand-in for androidx.databinding:databinding-runtime (not served by the registry).
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** An observable value; set() notifies listeners when the value changes. */
public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
