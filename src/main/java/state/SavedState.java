/*
 * Parcelable base for saved state that carries a parent state. EMPTY_STATE stands for "no parent
 * state", which lets the constructor reject null while a missing parent still round-trips through
 * a Parcel.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

public abstract class SavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(1);
    public final Parcelable superState;

    /**
     * Leaves superState null, the same result as passing EMPTY_STATE.
     */
    public SavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE becomes null in the field, so writeToParcel writes null for it.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read back becomes EMPTY_STATE, so the value can be handed to the Parcelable
        // constructor again without tripping its null check.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
