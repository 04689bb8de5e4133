// Stand-in for AndroidX lifecycle's LiveData with its shrunk getter d(); no registry serves these names.
package androidx.lifecycle;

public class LiveData<T> {
    private volatile T value;

    /** The current value. */
    public T d() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
