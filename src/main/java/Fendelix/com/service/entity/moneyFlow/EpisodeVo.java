/*
 * Wraps one Episode reference, null until set, behind a plain getter and setter.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class EpisodeVo implements Serializable {

    private Episode episode;

    public Episode getEpisode() {
        return episode;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }
}
