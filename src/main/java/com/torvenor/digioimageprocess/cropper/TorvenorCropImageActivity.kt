/*
 * Sets up the crop screen in onCreate: it reads the source uri and options from the bundle,
 * decodes the image, configures CropImageView from the options, then hands it the bitmap and wires
 * the buttons. The buttons and menu items lead to cropAndFinish, cancel or a rotation of the view.
 * Every exit goes through one of cropAndFinish, cancel or finishWithError, and each of these sets
 * a result before finish.
 */
package com.torvenor.digioimageprocess.cropper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torvenor.digioimageprocess.R
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen. It reads "CROP_IMAGE_EXTRA_BUNDLE" {source uri, CropImageOptions}, shows the
 * image with the crop window, and on crop returns RESULT_OK with the cropped JPEG's file uri.
 * Cancel or back returns RESULT_CANCELED.
 */
class TorvenorCropImageActivity : AppCompatActivity() {

    private lateinit var cropImageView: CropImageView
    private var sourceUri: Uri? = null
    /**
     * These defaults stay in use when the bundle or its options entry is missing.
     */
    private var options = CropImageOptions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.torvenor_crop_image_activity)
        cropImageView = findViewById(R.id.cropImageView)

        val bundle = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
        // From API 33 the typed getParcelable is used; older releases only have the untyped,
        // deprecated form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sourceUri = bundle?.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, Uri::class.java)
            bundle?.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, CropImageOptions::class.java)?.let { options = it }
        } else {
            @Suppress("DEPRECATION")
            sourceUri = bundle?.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE)
            @Suppress("DEPRECATION")
            bundle?.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)?.let { options = it }
        }

        // A missing source uri and a failed decode both end here, and the early return leaves the
        // buttons unwired.
        val bitmap = sourceUri?.let { loadBitmap(it) }
        if (bitmap == null) {
            finishWithError("Unable to read the image to crop")
            return
        }
        cropImageView.setAspectRatio(options.aspectRatioX, options.aspectRatioY)
        cropImageView.setFixedAspectRatio(options.fixAspectRatio)
        cropImageView.setGuidelines(options.guidelines)
        cropImageView.setImageBitmap(bitmap)

        // The safe calls skip any button the layout does not contain.
        findViewById<View>(R.id.torvenor_btn_crop)?.setOnClickListener { cropAndFinish() }
        findViewById<View>(R.id.torvenor_btn_cancel)?.setOnClickListener { cancel() }
        findViewById<View>(R.id.torvenor_rotate)?.setOnClickListener { cropImageView.rotateImage(90) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image_menu, menu)
        return true
    }

    /**
     * Each handled item returns true to consume it; unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.crop_image_menu_crop -> {
                cropAndFinish()
                true
            }
            R.id.crop_image_menu_rotate_left -> {
                cropImageView.rotateImage(-90)
                true
            }
            R.id.crop_image_menu_rotate_right -> {
                cropImageView.rotateImage(90)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancel()
    }

    private fun loadBitmap(uri: Uri): Bitmap? =
        try {
            // A null stream, data BitmapFactory cannot decode and any exception while opening all
            // give null; use closes the stream after decoding.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }

    private fun cropAndFinish() {
        // A null crop from the view ends the screen with an error instead of writing a file.
        val cropped = cropImageView.croppedImage
        if (cropped == null) {
            finishWithError("Nothing to crop")
            return
        }
        val dir = File(cacheDir, "torvenor").apply { mkdirs() }
        // The name carries the current time in milliseconds, so later crops do not overwrite
        // earlier files.
        val out = File(dir, "CROP_${System.currentTimeMillis()}.jpg")
        try {
            // JPEG at quality 95; use closes the stream even if compress throws.
            FileOutputStream(out).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: Exception) {
            // An exception without a message falls back to the fixed text.
            finishWithError(e.message ?: "Unable to save the cropped image")
            return
        }
        // The caller receives a file uri pointing into this app's cache directory.
        setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, Uri.fromFile(out)))
        finish()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun finishWithError(message: String) {
        // Errors also return RESULT_CANCELED, so a caller tells them apart from a plain cancel by
        // the presence of the error extra.
        setResult(RESULT_CANCELED, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, message))
        finish()
    }
}
