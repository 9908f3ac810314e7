/*
 * Connects callers to the crop screen. activity(uri) returns an ActivityBuilder that collects
 * CropImageOptions. getIntent validates those options, packs the source uri and the options into a
 * Bundle, and addresses the intent to TorvenorCropImageActivity. start passes that intent to the
 * caller's ActivityResultLauncher. When the screen returns, getActivityResult turns the result
 * intent's uri and error extras into an ActivityResult.
 */
package com.torvenor.digioimageprocess.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Starts the crop screen and reads its result. */
public final class CropImage {
    /**
     * These keys are the contract with the crop screen. The source and the options travel inside
     * the bundle extra, while the result uri and the error come back as top-level extras on the
     * result intent.
     */
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    /** A builder for cropping the image at uri. */
    public static ActivityBuilder activity(@Nullable Uri uri) {
        // A null uri is accepted and stored as it is; nothing here checks it.
        return new ActivityBuilder(uri);
    }

    /** The result the crop screen returned; an empty uri when there is none. */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        // A missing result intent counts as a failure: Uri.EMPTY plus an exception, so
        // isSuccessful returns false.
        if (data == null) {
            return new ActivityResult(Uri.EMPTY, new Exception("No crop result"));
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI);
        String error = data.getStringExtra(CROP_IMAGE_EXTRA_ERROR);
        // Example: a result uri with no error string is a success. An error string makes the
        // result a failure even when a uri is also present. A missing uri becomes Uri.EMPTY.
        return new ActivityResult(uri == null ? Uri.EMPTY : uri, error == null ? null : new Exception(error));
    }

    public static final class ActivityBuilder {
        @Nullable
        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(@Nullable Uri source) {
            this.source = source;
        }

        /**
         * Setting a ratio also fixes it. Calling setFixAspectRatio(false) afterwards frees the
         * window again but keeps the ratio values, so the order of the two calls matters.
         */
        public ActivityBuilder setAspectRatio(float aspectRatioX, float aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            options.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        /** The intent that opens the crop screen for this image and these options. */
        public Intent getIntent(@NonNull Context context) {
            // validate throws IllegalArgumentException for a non-positive ratio, so a bad ratio
            // fails here, in the caller, before any screen opens.
            options.validate();
            Bundle bundle = new Bundle();
            bundle.putParcelable(CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(CROP_IMAGE_EXTRA_OPTIONS, options);
            Intent intent = new Intent(context, TorvenorCropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_BUNDLE, bundle);
            return intent;
        }

        /** Opens the crop screen through the caller's launcher (registered by activity or fragment). */
        public void start(@NonNull ActivityResultLauncher<Intent> launcher, @NonNull Activity activity,
                          @Nullable Fragment fragment) {
            // The fragment's context is used when the fragment is attached. A null fragment, or
            // one whose context is null, falls back to the activity.
            Context context = fragment != null && fragment.getContext() != null ? fragment.getContext() : activity;
            launcher.launch(getIntent(context));
        }
    }

    /** The cropped image's uri, or the error that stopped the crop. */
    public static final class ActivityResult {
        private final Uri uri;
        @Nullable
        private final Exception error;

        ActivityResult(Uri uri, @Nullable Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        @Nullable
        public Exception getError() {
            return error;
        }

        /**
         * Success needs both conditions: no error and a uri other than Uri.EMPTY.
         */
        public boolean isSuccessful() {
            return error == null && !Uri.EMPTY.equals(uri);
        }
    }
}
