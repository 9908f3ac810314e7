/*
 * Parcelable carrier of crop settings from the builder to the crop screen. writeToParcel and the
 * Parcel constructor must handle the same four values in the same order: two floats, one byte for
 * the fixed flag, then the int ordinal of the guidelines. Any field added to one side must be
 * added to the other at the same position.
 */
package com.torvenor.digioimageprocess.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** How the crop screen crops: the aspect ratio, whether it is fixed, and the guidelines shown. */
public class CropImageOptions implements Parcelable {
    public float aspectRatioX = 1f;
    public float aspectRatioY = 1f;
    public boolean fixAspectRatio = false;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        aspectRatioX = in.readFloat();
        aspectRatioY = in.readFloat();
        fixAspectRatio = in.readByte() != 0;
        // Guidelines is restored by ordinal. Reordering the enum constants therefore changes what
        // a parcel decodes to, and an int outside the range throws ArrayIndexOutOfBoundsException.
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
    }

    /** Checks the values before the crop screen starts. */
    public void validate() {
        // Only the sign is checked, so the 1:1 defaults pass and any positive pair is allowed.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(aspectRatioX);
        dest.writeFloat(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
