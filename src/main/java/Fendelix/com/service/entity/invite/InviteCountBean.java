/*
 * Serializable holder for two message strings and two integer counts, set and read through plain
 * accessors with no logic.
 */
package Fendelix.com.service.entity.invite;

import java.io.Serializable;

public class InviteCountBean implements Serializable {
    private String gainMessage;
    private String giveMessage;
    /**
     * Both counts are primitive ints, so an unset count reads as 0 rather than null, while the two
     * messages start as null.
     */
    private int count;
    private int assetCount;

    public String getGainMessage() {
        return gainMessage;
    }

    public void setGainMessage(String gainMessage) {
        this.gainMessage = gainMessage;
    }

    public String getGiveMessage() {
        return giveMessage;
    }

    public void setGiveMessage(String giveMessage) {
        this.giveMessage = giveMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(int assetCount) {
        this.assetCount = assetCount;
    }
}
