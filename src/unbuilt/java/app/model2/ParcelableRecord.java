/*
 * A two-string Parcelable whose constructors pass everything straight to StringPairParcelable,
 * either as two strings or as a Parcel to read from. Its CREATOR is the IndexedParcelCreator built
 * with 27.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.IndexedParcelCreator;
import app.model.StringPairParcelable;

public final class ParcelableRecord extends StringPairParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new IndexedParcelCreator(27);

    public ParcelableRecord(String str, String str2) {
        super(str, str2);
    }

    public ParcelableRecord(Parcel parcel) {
        super(parcel);
    }
}
