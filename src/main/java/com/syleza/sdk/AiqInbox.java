/*
 * Keeps inbox messages in a static map keyed by notification id and saves them as one JSON object
 * in a preference under AIQ_INBOX. fetchInboxMessages queues a FetchTask on a background
 * HandlerThread. The task downloads campaigns, keeps those of inbox type, builds each with
 * getAiqInbox and hands them to updateInboxes, which merges, trims and calls storeInboxes.
 * loadInboxes rebuilds the map from the preference. The static methods that touch the map, and
 * setStatus, lock on the class, and the start and end times are seconds compared against
 * milliseconds times 1000.
 */
package com.syleza.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.minevel.aiqua.sdk.EventTracker;
import com.minevel.aiqua.sdk.LogLevel;
import com.minevel.aiqua.sdk.FirstExitPushHelper;
import com.minevel.aiqua.sdk.repo.PreferenceRepository;
import com.minevel.aiqua.sdk.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Comparator;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiqInbox {
    private static final String LOG_TAG = "AiqInbox";
    /**
     * Keys are sorted as numbers, so "9" sorts before "10". The trim in updateInboxes drops
     * entries in this order.
     */
    public final static TreeMap<String, AiqInbox> inboxes = new TreeMap<>(Comparator.comparingLong(Long::parseLong));
    /**
     * Preference key that storeInboxes writes and loadInboxes reads.
     */
    static final String AIQ_INBOX = "AIQ_INBOX";
    /**
     * Caps both how many inbox campaigns one fetch collects and how many entries updateInboxes
     * keeps after merging.
     */
    public static int recordLimit = 50;
    /**
     * notificationId is the decimal text of a long, matches the map key and is parsed back to a
     * number in logEvent.
     */
    public final String notificationId, image, deepLink, title, text;
    public final JSONObject qgPayload;
    /**
     * Seconds, not milliseconds: every window check multiplies them by 1000 before comparing with
     * System.currentTimeMillis().
     */
    public final long startTime, endTime;
    /**
     * Created on the first fetch and reused after that, so all fetch tasks run one after another
     * on the same thread.
     */
    private static Handler handler = null;
    private static HandlerThread handlerThread = null;
    /**
     * Mutable, unlike the other fields; a new instance starts UNREAD, and updateInboxes copies the
     * old status onto a replacement.
     */
    public Status status;

    AiqInbox(String notificationId, String image, String deepLink, String title, String text, JSONObject qgPayload, long startTime, long endTime) {
        this.notificationId = notificationId;
        this.image = image;
        this.deepLink = deepLink;
        this.title = title;
        this.text = text;
        this.qgPayload = qgPayload;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = Status.UNREAD;
    }

    /**
     * Empties only the in-memory map; the preference keeps the old JSON until the next
     * storeInboxes call.
     */
    public static synchronized void clearAiqInbox() {
        inboxes.clear();
    }

    public static void fetchInboxMessages(Context applicationContext, FetchCallback callback) {
        // The thread is started only if it is not already alive, and the handler is rebuilt only
        // when it is missing or bound to another looper.
        if (handlerThread == null) handlerThread = new HandlerThread("InboxFetcher");
        if (!handlerThread.isAlive()) handlerThread.start();
        if (handler == null || handler.getLooper() != handlerThread.getLooper())
            handler = new Handler(handlerThread.getLooper());
        // Only the application context is handed to the queued task.
        applicationContext = applicationContext.getApplicationContext();
        handler.post(new FetchTask(applicationContext, callback));
    }

    /**
     * Missing fields come back as "" or 0, so a campaign without notificationId gets the key "0",
     * and one without endTime falls outside the window and is dropped by updateInboxes.
     */
    public static AiqInbox getAiqInbox(JSONObject campaign) {
        JSONObject inApp = campaign.optJSONObject("inApp");
        String notificationId = Long.toString(inApp.optLong("notificationId"));
        String image = inApp.optString("image");
        String deepLink = inApp.optString("deepLink");
        String title = inApp.optString("title");
        String text = inApp.optString("text");
        JSONObject qgPayload = inApp.optJSONObject("qgPayload");
        long startTime = inApp.optLong("startTime");
        long endTime = inApp.optLong("endTime");
        return new AiqInbox(notificationId, image, deepLink, title, text, qgPayload, startTime, endTime);
    }

    public static synchronized void loadInboxes(Context applicationContext) {
        String inboxesJSON = Logger.readPreference(applicationContext, AIQ_INBOX);
        // An empty preference or an empty JSON object leaves the current map as it is.
        if (!inboxesJSON.equals("") && !inboxesJSON.equals("{}")) {
            try {
                JSONObject inboxes = new JSONObject(inboxesJSON);
                Iterator<String> iterator = inboxes.keys();
                // Entries are gathered in a separate map, so the live map is cleared and refilled
                // only after every entry has parsed; a JSONException on any entry aborts before
                // the clear and leaves the map unchanged.
                TreeMap<String, AiqInbox> inboxMap = new TreeMap<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject inboxJSON = inboxes.getJSONObject(key);
                    // Entries whose window has not yet opened or has already closed are skipped,
                    // so they drop out of storage at the next store.
                    if (System.currentTimeMillis() >= inboxJSON.optLong("startTime") * 1000 && System.currentTimeMillis() < inboxJSON.optLong("endTime") * 1000) {
                        AiqInbox inbox = new AiqInbox(inboxJSON.getString("notificationId"), inboxJSON.getString("image"), inboxJSON.getString("deepLink"), inboxJSON.getString("title"), inboxJSON.getString("text"), inboxJSON.optJSONObject("qgPayload"), inboxJSON.getLong("startTime"), inboxJSON.getLong("endTime"));
                        // The stored name is turned back into a Status, which restores READ or
                        // DELETED across restarts.
                        inbox.status = Status.valueOf(inboxJSON.getString("status"));
                        inboxMap.put(key, inbox);
                    }
                }
                AiqInbox.inboxes.clear();
                AiqInbox.inboxes.putAll(inboxMap);
            } catch (JSONException e) {
                Logger.logException(e, LOG_TAG, "Load inboxes exception");
            }
        }
    }

    /**
     * Rewrites the whole preference from the map; an entry that fails to serialize is logged and
     * left out of the saved JSON.
     */
    static synchronized void storeInboxes(Context applicationContext) {
        JSONObject inboxes = new JSONObject();
        for (String key : AiqInbox.inboxes.keySet()) {
            try {
                inboxes.put(key, AiqInbox.inboxes.get(key).toJSON());
            } catch (JSONException e) {
                Logger.logException(e, LOG_TAG, "Store inboxes exception");
            }
        }
        Logger.writePreference(AIQ_INBOX, inboxes.toString(), applicationContext);
    }

    public static synchronized void updateInboxes(Context applicationContext, Map<String, AiqInbox> inboxMap) {
        // Only keys in the new map are touched; entries the server no longer sends stay until
        // their window check or the trim removes them.
        for (String key : inboxMap.keySet()) {
            AiqInbox inbox = inboxMap.get(key);
            if (System.currentTimeMillis() >= inbox.startTime * 1000 && System.currentTimeMillis() < inbox.endTime * 1000) {
                // Keeps a status the user already set, so a message marked READ stays READ when it
                // is fetched again.
                if (inboxes.containsKey(key)) inbox.status = inboxes.get(key).status;
                inboxes.put(key, inbox);
            } else {
                inboxes.remove(key);
            }
        }
        // Trims to recordLimit by dropping the smallest keys as numbers.
        while (inboxes.size() > recordLimit) {
            // With recordLimit 50 and 52 entries, two passes remove the two numerically smallest
            // ids.
            inboxes.pollFirstEntry();
        }
        storeInboxes(applicationContext);
    }

    public void logEvent(Context applicationContext, String eventType, JSONObject metadata, Double amount, String currency) {
        // The caller's metadata object is changed in place: notificationId is added to it.
        if (metadata == null) metadata = new JSONObject();
        try {
            // Sent as a number, not a string; this works because notificationId was made from a
            // long.
            metadata.put("notificationId", Long.parseLong(notificationId));
            EventTracker.getInstance(applicationContext).logEvent(eventType, metadata, amount, currency);
        } catch (JSONException e) {
            Logger.logException(e, LOG_TAG, "Log event exception");
        }
    }

    /**
     * Updates the instance held in the map under this notificationId, which may be a different
     * object from this one. The change is persisted at once. An id the map no longer holds is left
     * alone.
     */
    public void setStatus(Context applicationContext, Status status) {
        synchronized (AiqInbox.class) {
            AiqInbox inbox = inboxes.get(notificationId);
            if (inbox == null) return;
            inbox.status = status;
            storeInboxes(applicationContext);
        }
    }

    /**
     * The keys match what loadInboxes reads back; a null qgPayload leaves no key, and loadInboxes'
     * optJSONObject then returns null.
     */
    JSONObject toJSON() throws JSONException {
        JSONObject inboxes = new JSONObject();
        inboxes.put("notificationId", this.notificationId);
        inboxes.put("image", image);
        inboxes.put("deepLink", deepLink);
        inboxes.put("title", title);
        inboxes.put("text", text);
        inboxes.put("qgPayload", qgPayload);
        inboxes.put("startTime", startTime);
        inboxes.put("endTime", endTime);
        inboxes.put("status", status.name());
        return inboxes;
    }

    /**
     * Saved by name(), so renaming a constant makes Status.valueOf fail on entries already stored.
     */
    public enum Status {
        UNREAD, READ, DELETED
    }

    public interface FetchCallback {
        /**
         * Called on the InboxFetcher thread, not on the caller's thread.
         */
        void onInboxFetched(boolean success, String errorMessage);
    }

    /**
     * The callback fires for a non-200 response, a missing appId, any exception, or after the
     * inbox is stored.
     */
    static class FetchTask implements Runnable {
        Context context;
        FetchCallback callback;

        public FetchTask(Context context, FetchCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Both ids come from stored preferences; without an appId no request is made.
            String appId = Logger.getPreferences(context).getString("appId", "");
            String userId = Long.toString(Logger.getUserId(context));
            if (appId.equals("")) {
                Logger.log(LogLevel.DEVELOPER_ERRORS, LOG_TAG, "fetchInboxMessages: cannot find appId");
                callback.onInboxFetched(false, "cannot find appId");
                return;
            }
            HttpURLConnection connection = null;
            InputStream response = null;
            BufferedReader in = null;
            try {
                PreferenceRepository preferenceRepository = new PreferenceRepository(context);
                // The base URL comes from PreferenceRepository, with query parameters for device,
                // appId, userId, inapp=1, and pushNotifications taken from
                // FirstExitPushHelper.shouldConsiderPush.
                String url = Uri.parse(preferenceRepository.getInboxUrl()).buildUpon().appendQueryParameter("device", "android").appendQueryParameter("appId", appId).appendQueryParameter("userId", userId).appendQueryParameter("inapp", "1").appendQueryParameter("pushNotifications", FirstExitPushHelper.shouldConsiderPush ? "1" : "0").toString();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.connect();
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    response = connection.getInputStream();
                } else {
                    callback.onInboxFetched(false, "ResponseCode: " + responseCode);
                    return;
                }
                in = new BufferedReader(new InputStreamReader(response));
                // Only the first line of the body is read, so the whole JSON response has to
                // arrive on one line.
                String line = in.readLine();
                Log.d(LOG_TAG, line);
                JSONObject data = new JSONObject(line);
                // The response uses the key "inapp" in lowercase, while each campaign holds its
                // details under "inApp".
                JSONArray campaigns = data.optJSONObject("inapp").optJSONArray("campaigns");
                try {
                    // Push amplification errors are caught here, so a failure there does not stop
                    // the inbox campaigns from being processed.
                    FirstExitPushHelper.processPushAmplification(context, data);
                } catch (Exception e) {
                    Logger.log(LogLevel.DEBUG, LOG_TAG, "Exception in processing push amplification: %s", e);
                }
                // Keyed by notification id, so a repeated id in the response replaces the earlier
                // campaign and counts once toward the limit.
                Map<String, AiqInbox> inboxMap = new HashMap<>();
                for (int i = 0; i < campaigns.length(); i++) {
                    // Stops collecting once recordLimit distinct ids are gathered; later campaigns
                    // in the array are ignored.
                    if (inboxMap.size() >= recordLimit) break;
                    JSONObject campaign = campaigns.getJSONObject(i);
                    JSONObject inApp = campaign.optJSONObject("inApp");
                    // type 4 marks an inbox campaign
                    if (inApp.optInt("type") == 4) {
                        String notificationId = Long.toString(inApp.optLong("notificationId"));
                        AiqInbox inbox = AiqInbox.getAiqInbox(campaign);
                        inboxMap.put(notificationId, inbox);
                    }
                }
                // The merge and store finish before the success callback fires, so the callback
                // sees the updated map.
                updateInboxes(context, inboxMap);
                callback.onInboxFetched(true, "");
            } catch (Exception e) {
                Logger.log(LogLevel.DEBUG, LOG_TAG, "Exception in fetch/add Inbox campaigns : %s", e);
                callback.onInboxFetched(false, e.toString());
            } finally {
                // Runs on every exit path, including the early return for a non-200 response.
                Logger.closeQuietly(response);
                Logger.closeQuietly(in);
                if (connection != null) connection.disconnect();
            }
        }
    }
}
