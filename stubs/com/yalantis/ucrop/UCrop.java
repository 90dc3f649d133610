/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCrop with its Options (the PictureSelector fork of
 * uCrop, io.github.lucksiege:ucrop, is not served), as PictureSelector's crop engine uses it. It
 * shows no crop page: start() "crops" by copying the source image's bytes unchanged to the
 * destination Uri and then hands the fragment the result uCrop's page would have set, through
 * fragment.onActivityResult(requestCode, resultCode, data), posted on the main thread:
 *
 *  - one image (data source of one): RESULT_OK with EXTRA_OUTPUT_URI (the destination Uri),
 *    EXTRA_OUTPUT_IMAGE_WIDTH / _HEIGHT (the copied image's size), EXTRA_OUTPUT_CROP_ASPECT_RATIO
 *    (width / height), EXTRA_OUTPUT_OFFSET_X / _Y (0: nothing was cut away);
 *  - several images: each path of the data source is copied to "CROP_<time>_<index>.<ext>" beside
 *    the destination (or in the cache directory when the destination is no file), and
 *    RESULT_OK carries "output" (MediaStore.EXTRA_OUTPUT): a JSON array of {outPutPath,
 *    imageWidth, imageHeight, offsetX, offsetY, aspectRatio} in the data source's order;
 *  - a source that can't be read or a destination that can't be written: RESULT_ERROR (96) with
 *    EXTRA_ERROR (the exception).
 *
 * The options (UCrop.Options) are kept in the bundle under uCrop's keys; they shape a page that is
 * not shown, so they change nothing in the copy.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Turns a crop request into a plain byte copy plus a result Intent. The builder fills one Bundle
 * with the source, the destination, the image list (only when it has more than one entry) and the
 * Options' keys; start() reads that Bundle back to pick cropOne or cropAll. Both paths copy
 * through open and create, which treat a Uri with no scheme or the file scheme as a filesystem
 * path and any other Uri through the ContentResolver, and then size the copy with imageSize, which
 * reads only the image's bounds. The image engine is kept in a static field shared by every
 * instance.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = EXTRA_PREFIX + ".CropTotalDataSource";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

    /** The key PictureSelector reads a multiple crop's result from (MediaStore.EXTRA_OUTPUT). */
    private static final String EXTRA_MULTIPLE_OUTPUT = "output";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static UCropImageEngine imageEngine;

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> totalSource) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        if (totalSource != null && totalSource.size() > 1) {
            cropOptionsBundle.putStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE, totalSource);
        }
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> totalSource) {
        if (totalSource == null || totalSource.isEmpty()) {
            throw new IllegalArgumentException("Missing required parameters, count cannot be less than 1");
        }
        return new UCrop(source, destination, totalSource);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * uCrop's own start() only calls fragment.startActivityForResult with its crop activity's
     * Intent and returns at once. This stub instead copies every image on the calling thread
     * before it returns, so a long list blocks the caller. Only then does it post the result, and
     * a fragment that is no longer added by the time the post runs gets no result at all.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        int resultCode;
        Intent data;
        try {
            ArrayList<String> dataSource = cropOptionsBundle.getStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE);
            data = dataSource != null ? cropAll(context, dataSource) : cropOne(context);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | JSONException | RuntimeException e) {
            data = new Intent().putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        final Intent result = data;
        MAIN.post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, result);
            }
        });
    }

    private Intent cropOne(Context context) throws IOException {
        Uri source = cropOptionsBundle.getParcelable(EXTRA_INPUT_URI);
        Uri destination = cropOptionsBundle.getParcelable(EXTRA_OUTPUT_URI);
        if (source == null || destination == null) {
            throw new FileNotFoundException("no source or destination to crop");
        }
        copy(context, source, destination);
        int[] size = imageSize(context, destination);
        return new Intent()
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio(size))
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1])
                .putExtra(EXTRA_OUTPUT_OFFSET_X, 0)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, 0);
    }

    private Intent cropAll(Context context, ArrayList<String> dataSource) throws IOException, JSONException {
        Uri destination = cropOptionsBundle.getParcelable(EXTRA_OUTPUT_URI);
        File dir = null;
        if (destination != null && isFileUri(destination) && destination.getPath() != null) {
            dir = new File(destination.getPath()).getParentFile();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        long time = System.currentTimeMillis();
        JSONArray results = new JSONArray();
        for (int i = 0; i < dataSource.size(); i++) {
            String path = dataSource.get(i);
            Uri source = toUri(path);
            File out = new File(dir, "CROP_" + time + "_" + i + extensionOf(path));
            copy(context, source, Uri.fromFile(out));
            int[] size = imageSize(context, Uri.fromFile(out));
            JSONObject item = new JSONObject();
            item.put("outPutPath", out.getAbsolutePath());
            item.put("imageWidth", size[0]);
            item.put("imageHeight", size[1]);
            item.put("offsetX", 0);
            item.put("offsetY", 0);
            item.put("aspectRatio", (double) aspectRatio(size));
            results.put(item);
        }
        return new Intent().putExtra(EXTRA_MULTIPLE_OUTPUT, results.toString());
    }

    private static void copy(Context context, Uri source, Uri destination) throws IOException {
        try (InputStream in = open(context, source); OutputStream out = create(context, destination)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.toString());
        }
        if (isFileUri(uri)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("can't read " + uri);
        }
        return in;
    }

    private static OutputStream create(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || isFileUri(uri)) {
            File file = new File(uri.getScheme() == null ? uri.toString() : uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("can't create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException("can't write " + uri);
        }
        return out;
    }

    private static int[] imageSize(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return new int[]{Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)};
    }

    private static float aspectRatio(int[] size) {
        return size[1] > 0 ? (float) size[0] / size[1] : 0f;
    }

    private static boolean isFileUri(Uri uri) {
        return "file".equals(uri.getScheme());
    }

    private static Uri toUri(String path) {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    private static String extensionOf(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : ".jpg";
    }

    /** uCrop's page options, kept under uCrop's keys. */
    public static class Options {

        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        public static final String EXTRA_CROP_DRAG_CENTER = EXTRA_PREFIX + ".DragSmoothToCenter";
        public static final String EXTRA_CROP_FORBID_SKIP = EXTRA_PREFIX + ".ForbidSkipCrop";
        public static final String EXTRA_DARK_STATUS_BAR_BLACK = EXTRA_PREFIX + ".isDarkStatusBarBlack";
        public static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        public static final String EXTRA_TOOL_BAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarWidgetColor";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = EXTRA_PREFIX + ".CircleDimmedLayer";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void isCropDragSmoothToCenter(boolean isDragCenter) {
            optionBundle.putBoolean(EXTRA_CROP_DRAG_CENTER, isDragCenter);
        }

        public void isForbidSkipMultipleCrop(boolean isForbidSkipCrop) {
            optionBundle.putBoolean(EXTRA_CROP_FORBID_SKIP, isForbidSkipCrop);
        }

        public void isDarkStatusBarBlack(boolean isDarkStatusBarBlack) {
            optionBundle.putBoolean(EXTRA_DARK_STATUS_BAR_BLACK, isDarkStatusBarBlack);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }
    }
}
