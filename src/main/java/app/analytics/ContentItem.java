package app.analytics;

/**
 * A page record that AnalyticsManager keeps per page type and pauses, resumes and stops with the activities.
 */
public interface ContentItem {

    void pause();

    void resume();

    void stop();

    void onResume();
}
