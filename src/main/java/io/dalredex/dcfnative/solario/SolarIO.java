/*
 * Reads, writes and lists text documents in an app-private "data" directory for an Activity-hosted
 * caller. Initialize must run before any other call, because every file operation resolves that
 * directory through the stored application context. Without it, reads quietly return null, writes
 * throw, and listing fails with a NullPointerException.
 */
package io.dalredex.dcfnative.solario;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class SolarIO {
    private Activity unityActivity;
    private Context unityContext;

    public void Initialize(Activity unityActivity) {
        this.unityActivity = unityActivity;
        this.unityContext = unityActivity.getApplicationContext();
    }

    public String ReadDocument(String filename) {
        String fileContents = null;

        try {
            File file = new File(getDocumentsPath(), filename);
            StringBuilder text = new StringBuilder();

            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            // readLine strips line endings and one '\n' is appended per line, so "\r\n" comes back
            // as "\n" and a last line without a newline gains one.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();

            fileContents = text.toString();
        }
        catch (Exception e) {
            // Unreadable or missing documents yield null
        }

        return fileContents;
    }

    public void WriteDocument(String filename, String data) {
        try {
            File file = new File(getDocumentsPath(), filename);
            // Opening without append mode truncates an existing document of that name, or creates
            // it if absent.
            FileOutputStream fos = new FileOutputStream(file);
            PrintWriter pw = new PrintWriter(fos);

            pw.print(data);
            pw.close();
            // PrintWriter keeps its errors to itself, so ask for them before reporting success.
            if (pw.checkError()) throw new IOException("write error");
            fos.close();
        }
        catch (Exception e) {
            Log.e("SolarIO", "Exception - File write failed: " + e.toString());
            // Failures are logged, then rethrown unchecked so the caller sees them.
            throw new RuntimeException("File write failed", e);
        }
    }

    public String[] ListDocuments() {
        File[] fileList = getDocumentsDirectory().listFiles();
        String[] filePathList = new String[fileList.length];

        for(int i=0;i<fileList.length;i++) {
            // Absolute paths are returned in whatever order listFiles gives; nothing sorts them.
            filePathList[i] = fileList[i].getAbsolutePath();
        }

        return filePathList;
    }

    private File getDocumentsDirectory() {
        // getDir creates the directory when it does not yet exist.
        return unityContext.getDir("data", Context.MODE_PRIVATE);
    }

    private String getDocumentsPath() {
        return getDocumentsDirectory().getAbsolutePath();
    }
}
