/*
 * Holds a single read-only audio URL string.
 */
package Fendelix.com.service.entity.home;

public class BookAudioRes {

    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }
}
