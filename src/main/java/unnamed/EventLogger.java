/*
 * Keeps an append-only text log of events in the app's external cache directory. writeEvent
 * appends one block per event: an "Event code: " line, a "Params: " line, one "key: value" line
 * per entry and a blank line. readAndDeleteEvents parses those blocks back into two parallel lists
 * and then removes the file. hasLogFile reports whether the file currently exists. All three build
 * the same path, so they share one file.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public static void writeEvent(Context context, String eventCode, Map<String, String> eventMap) {
        if (context == null) {
            return;
        }

        File logFile = new File(context.getExternalCacheDir() + File.separator + LogConstants.FILE_NAME);
        File directory = logFile.getParentFile();
        // If the parent directory is missing and cannot be created, the event is dropped silently.
        if (directory != null && !directory.exists() && !directory.mkdirs()) {
            return;
        }

        if (!logFile.exists()) {
            try {
                if (!logFile.createNewFile()) {
                    return;
                }
            } catch (IOException e) {
                return;
            }
        }

        long fileSize = logFile.length();
        // Integer division truncates, so writing stops only from 11 MB up: a 10.9 MB file gives 10
        // and is still appended to, while exactly 11 MB gives 11.
        long fileSizeInMB = fileSize / (1024 * 1024);
        if (fileSizeInMB > 10) {
            return;
        }

        OutputStreamWriter writer = null;

        try {
            // Append mode keeps earlier events until readAndDeleteEvents consumes them.
            FileOutputStream outStream = new FileOutputStream(logFile, true);
            writer = new OutputStreamWriter(outStream);
            StringBuilder builder = new StringBuilder();
            builder.append("Event code: ").append(eventCode).append("\n");
            builder.append("Params: ").append("\n");

            // eventMap must be non-null; only IOException is caught here.
            for (Map.Entry<String, String> entry : eventMap.entrySet()) {
                builder.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }

            writer.write(builder.append("\n").toString());
            writer.flush();
        } catch (IOException e) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Results are added to the caller's lists in file order, so eventCodes.get(i) pairs with
     * eventMaps.get(i).
     */
    public static void readAndDeleteEvents(Context context, List<String> eventCodes, List<Map<String, String>> eventMaps) {
        if (context == null) {
            return;
        }

        File logFile = new File(context.getExternalCacheDir() + File.separator + LogConstants.FILE_NAME);
        BufferedReader reader = null;

        try {
            FileInputStream fileInputStream = new FileInputStream(logFile);
            reader = new BufferedReader(new InputStreamReader(fileInputStream));
            Map<String, String> currentParams = new HashMap<>();
            String currentEventCode = "";
            String line;
            boolean paramsHeaderSeen = false;

            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Event code: ")) {
                    // A new header closes the previous event; the empty code marks that no event
                    // has started yet.
                    if (!currentEventCode.isEmpty()) {
                        eventCodes.add(currentEventCode);
                        eventMaps.add(currentParams);
                        currentParams = new HashMap<>();
                    }
                    currentEventCode = line.substring("Event code: ".length());
                    paramsHeaderSeen = false;
                } else if (!paramsHeaderSeen && line.equals("Params: ")) {
                    paramsHeaderSeen = true;
                } else if (line.contains(": ")) {
                    // Splits at the first ": " only, so a value may itself contain ": " (for
                    // example "url: a: b" yields key "url" and value "a: b").
                    String[] parts = line.split(": ", 2);
                    currentParams.put(parts[0], parts[1]);
                }
            }

            // The last event has no following header, so it is flushed after the loop.
            if (!currentEventCode.isEmpty()) {
                eventCodes.add(currentEventCode);
                eventMaps.add(currentParams);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

            // The file is deleted even if reading failed partway, so events are handed out at most
            // once; a missing file throws FileNotFoundException, which is swallowed and leaves the
            // lists unchanged.
            if (logFile.exists()) {
                logFile.delete();
            }
        }
    }

    public static boolean hasLogFile(Context context) {
        if (context == null) {
            return false;
        }

        File logFile = new File(context.getExternalCacheDir() + File.separator + LogConstants.FILE_NAME);
        return logFile.exists();
    }
}
