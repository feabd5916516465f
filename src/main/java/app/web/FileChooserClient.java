/*
 * Lets a WebView page pick files. onShowFileChooser checks declared permissions and the storage
 * state, then either requests runtime permissions or launches a chooser intent. That chooser
 * offers a content picker plus, when one can be built, a second intent that receives a freshly
 * created image file. The result comes back through onActivityResult because this object adds
 * itself to the controller's listener list, and it is turned into URIs for the page's callback.
 * filePathCallback, pendingPhotoPath, multipleFiles and one lazily drawn request code carry state
 * from launch to result. Page permission requests that match a resource marker are answered after
 * a runtime check, and all others go down the delegate chain.
 */
package app.web;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.camera.AppUtils;

import app.config.ui.ActivityResultListener;

import app.core2.AppController;

import app.sdk.permissions.PermissionCallback;
import app.sdk.permissions.PermissionCallback.ResultCode;

import unnamed.StringDecoder;

public class FileChooserClient extends DelegatingChromeClient implements ActivityResultListener {

    public final Activity activity;
    public final IdGenerator requestCodes;
    /**
     * -1 means no code has been drawn yet. getRequestCode replaces it once, and that code is then
     * reused for every chooser launch and permission request.
     */
    public int requestCode = -1;
    /**
     * Set from the chooser mode on each launch, and onActivityResult reads clip data only while
     * this is true.
     */
    public boolean multipleFiles = true;
    /**
     * Decoded prefix plus the absolute path of the image file made for the latest launch, used as
     * the result when the returned intent has no data.
     */
    public String pendingPhotoPath;
    /**
     * The callback of the chooser request in progress. A newer request answers it with null before
     * replacing it, and onActivityResult clears it after answering.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public FileChooserClient(IdGenerator requestCodes, Activity activity, WebChromeClient wrappedClient) {
        super(wrappedClient);
        this.activity = activity;
        this.requestCodes = requestCodes;
    }

    /**
     * Picks the storage by API level. Exactly Q inserts a MediaStore row and uses its path, above
     * Q uses app-specific external pictures storage, and below Q uses the public pictures
     * directory. The name is a decoded prefix followed by a formatted timestamp.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat(StringDecoder.decodeIndexed(2,"")).format(new Date());
        String fileName = StringDecoder.decodeIndexed(4,"") + timeStamp + "";

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return saveImageToGallery(fileName);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(fileName, StringDecoder.decodeOffset("",56,5), storageDir);
        } else {
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(fileName, StringDecoder.decodeWindow("",5,93), storageDir);
        }
    }

    /**
     * Inserts a MediaStore image row with two decoded column values, then returns a File for the
     * path that getFilePathFromUri reads back from that row.
     */
    public final File saveImageToGallery(String fileName) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeRange(5,6,""), fileName + StringDecoder.decodeRange(67,2,""));
        values.put(StringDecoder.decodeRange(23,2,""), StringDecoder.decodeRange(90,5,""));
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        String filePath = getFilePathFromUri(activity, uri);
        return new File(filePath);
    }

    /**
     * Builds the chooser intent around a content intent with a category, a type and a
     * multiple-selection flag taken from params. A second intent is added only if it is not nulled
     * by a failed file creation.
     */
    public final Intent createChooserIntent(WebChromeClient.FileChooserParams params) {
        Intent contentIntent = new Intent(StringDecoder.decodeSpan(73,3,""));
        contentIntent.addCategory(StringDecoder.decodeSpan(61,5,""));
        contentIntent.setType(StringDecoder.decodeSpan(8,3,""));
        // Stored in the field so that onActivityResult later knows whether to read clip data.
        multipleFiles = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
        contentIntent.putExtra(StringDecoder.decodeSpan(49,1,""), multipleFiles);

        Intent captureIntent = new Intent(StringDecoder.decodeSpan(29, 3, ""));
        if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File capturePhotoFile = null;
            try {
                capturePhotoFile = createImageFile();
            } catch (Exception ex) {
                StringDecoder.decodeSpan(33,4,"");
                StringDecoder.decodeSpan(92,1,"");
                ex.getMessage();
            }
            if (capturePhotoFile != null) {
                pendingPhotoPath = StringDecoder.decodeSpan(35,5,"") + capturePhotoFile.getAbsolutePath();
                // Below Q the plain path string is passed, and from Q on the file is shared as a
                // FileProvider content URI whose authority is the package name plus a decoded
                // suffix.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    captureIntent.putExtra(StringDecoder.decodeSpan(90,3,""), pendingPhotoPath);
                } else {
                    Uri capturePhotoUri = FileProvider.getUriForFile(
                            activity,
                            activity.getApplicationContext().getPackageName() + StringDecoder.decodeSpan(33,1,""),
                            capturePhotoFile
                    );
                    captureIntent.putExtra(StringDecoder.decodeSpan(97,4,""), capturePhotoUri);
                }
            } else {
                // Only a failure to create the file drops the second intent. When no activity
                // resolves it, it stays as built and is still added.
                captureIntent = null;
            }
        }

        // An empty array is passed when there is no second intent.
        Intent[] extraIntents = captureIntent != null ? new Intent[]{captureIntent} : new Intent[]{};
        Intent chooserIntent = new Intent(StringDecoder.decodeSpan(37,1,""));
        chooserIntent.putExtra(StringDecoder.decodeSpan(124,3,""), contentIntent);
        chooserIntent.putExtra(StringDecoder.decodeSpan(117,6,""), StringDecoder.decodeSpan(12,5,""));
        chooserIntent.putExtra(StringDecoder.decodeSpan(115,3,""), extraIntents);

        return chooserIntent;
    }

    /**
     * Returns true only after launching the chooser. False covers both a missing declared
     * permission or a storage state mismatch and the path that requests runtime permissions
     * instead.
     */
    public final boolean startFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (AppController.getInstance().hasPermission(StringDecoder.decodeSlice("",2)) &&
                AppController.getInstance().hasPermission(StringDecoder.decodeSlice("",4)) &&
                StringDecoder.decodeHead("",1).equals(Environment.getExternalStorageState())) {

            boolean readPermGranted = true;
            // From Tiramisu on, the first runtime check is skipped and counted as granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                readPermGranted = AppController.getInstance().isPermissionGranted(StringDecoder.decodeBlock(61,3,""));
            }
            if (readPermGranted && AppController.getInstance().isPermissionGranted(StringDecoder.decodeSlice("",5))) {
                // A still-pending earlier callback is answered with null so it is not left waiting
                // once its reference is overwritten.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                Intent i = createChooserIntent(fileChooserParams);
                AppController appController = AppController.getInstance();
                // makes sure a request code exists before registering for results
                getRequestCode();
                // The contains check keeps the listener from being added twice across repeated
                // launches.
                if (!appController.activityResultListeners.contains(this)) {
                    appController.activityResultListeners.add(this);
                }
                // Launched from the controller's activity rather than the activity field, using
                // the same cached request code that onActivityResult compares against.
                AppController.getInstance().getActivity().startActivityForResult(i, getRequestCode());
                return true;
            } else {
                // The callback ignores the outcome and valueCallback is not stored on this path,
                // so after a grant the page must open the chooser again.
                AppUtils.requestPermissions(
                        activity,
                        new PermissionCallback() {
                            @Override
                            public void onResult(ResultCode result) {
                                // nothing to do
                            }
                        },
                        getRequestCode(),
                        new String[]{
                                StringDecoder.decodeSlice("",3),
                                StringDecoder.decodeSlice("",5)
                        }
                );
            }
        }

        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return startFileChooser(valueCallback, fileChooserParams);
    }

    /**
     * Reads one decoded column from the first row of the query result, and try-with-resources
     * closes the cursor on every exit.
     */
    public String getFilePathFromUri(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try (cursor) {
            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeHead("",2));
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
    }

    /**
     * Lazily draws one code from the generator and caches it, so later calls return the same
     * value.
     */
    public int getRequestCode() {
        if (requestCode == -1) {
            requestCode = requestCodes.generate();
        }
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        // Only an OK result carrying this client's request code produces URIs, and anything else
        // leaves results null.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (filePathCallback == null) {
                return;
            }
            // A single data string wins. Clip items are read only when it is absent and multiple
            // selection was on, so picking three images in multiple mode gives clip data with 3
            // items and a 3-element array.
            if (data != null && (data.getData() != null || data.getClipData() != null)) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else {
                    if (multipleFiles) {
                        if (data.getClipData() != null) {
                            final int numSelectedFiles = data.getClipData().getItemCount();
                            results = new Uri[numSelectedFiles];
                            for (int i = 0; i < numSelectedFiles; i++) {
                                results[i] = data.getClipData().getItemAt(i).getUri();
                            }
                        }
                    }
                }
            } else if (pendingPhotoPath != null) {
                // With no data in the returned intent, the path recorded at launch is parsed as
                // the single URI.
                results = new Uri[]{Uri.parse(pendingPhotoPath)};
            }
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
        // requestCode stays -1 only if no code was ever drawn; otherwise the listener is removed
        // after each result and added again on the next launch.
        if (this.requestCode != -1) {
            AppController.getInstance().activityResultListeners.remove(this);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest pr) {
        if (pr.getResources() != null && pr.getResources()[0].contains(StringDecoder.decodeSpan(71,5,""))) {
            if (AppController.getInstance().hasPermission(StringDecoder.decodeSpan(91,3,""))) {
                String[] permission = new String[]{StringDecoder.decodeSpan(100,2,"")};
                if (!AppController.getInstance().isPermissionGranted(StringDecoder.decodeSpan(2,4,""))) {
                    AppUtils.requestPermissions(
                            activity,
                            new PermissionCallback() {
                                @Override
                                public void onResult(ResultCode result) {
                                    if (result == ResultCode.GRANTED) {
                                        pr.grant(permission);
                                    } else {
                                        pr.deny();
                                    }
                                }
                            },
                            getRequestCode(),
                            new String[]{StringDecoder.decodeSpan(81,2,"")}
                    );
                } else {
                    pr.grant(permission);
                }
            } else {
                super.onPermissionRequest(pr);
            }
        } else {
            super.onPermissionRequest(pr);
        }
    }
}
