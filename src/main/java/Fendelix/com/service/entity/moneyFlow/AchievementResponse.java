/*
 * Gathers a user's profile and game statistics into one serializable response, with three nested
 * static bean types for its listed records. The top level holds identity, grade and counter fields
 * plus three lists, one for each nested type. Each list starts as an empty ArrayList, so its
 * getter returns an empty list rather than null until a setter replaces it. Every member is a
 * plain getter or setter with no computation, so all rates and totals arrive already derived from
 * the caller.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AchievementResponse implements Serializable {

    /**
     * userId is a primitive int that reads as 0 when unset, whereas GameCareerDetailsResponse
     * keeps its id as a String.
     */
    private int userId;
    private String nickname;
    private String faceUrl;
    private int financeGrade;
    private int weekRankCount;
    private int financeRankCount;
    private int libertyCount;
    /**
     * amassNetAsset is a String, so its text is kept exactly as set, while winRate below is a raw
     * double.
     */
    private String amassNetAsset;
    private double winRate;
    /**
     * isAttention is an int rather than a boolean, so any int can be stored; it reads as 0 until
     * set.
     */
    private int isAttention;
    /**
     * The lists are initialised eagerly, so a freshly built response serializes with empty lists;
     * each matching setter replaces the list reference as given, including with null.
     */
    private List<GameRecordBean> gameRecord = new ArrayList<>();
    private List<OftenRoleListBean> oftenRoleList = new ArrayList<>();
    private List<MasterRoleListBean> masterRoleList = new ArrayList<>();

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getFinanceGrade() {
        return financeGrade;
    }

    public void setFinanceGrade(int financeGrade) {
        this.financeGrade = financeGrade;
    }

    public int getWeekRankCount() {
        return weekRankCount;
    }

    public void setWeekRankCount(int weekRankCount) {
        this.weekRankCount = weekRankCount;
    }

    public int getFinanceRankCount() {
        return financeRankCount;
    }

    public void setFinanceRankCount(int financeRankCount) {
        this.financeRankCount = financeRankCount;
    }

    public int getLibertyCount() {
        return libertyCount;
    }

    public void setLibertyCount(int libertyCount) {
        this.libertyCount = libertyCount;
    }

    public String getAmassNetAsset() {
        return amassNetAsset;
    }

    public void setAmassNetAsset(String amassNetAsset) {
        this.amassNetAsset = amassNetAsset;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public List<GameRecordBean> getGameRecord() {
        return gameRecord;
    }

    /**
     * Stores the passed list reference itself, so later changes to the caller's list show through
     * getGameRecord, and passing null removes the empty-list default.
     */
    public void setGameRecord(List<GameRecordBean> gameRecord) {
        this.gameRecord = gameRecord;
    }

    public List<OftenRoleListBean> getOftenRoleList() {
        return oftenRoleList;
    }

    public void setOftenRoleList(List<OftenRoleListBean> oftenRoleList) {
        this.oftenRoleList = oftenRoleList;
    }

    public List<MasterRoleListBean> getMasterRoleList() {
        return masterRoleList;
    }

    public void setMasterRoleList(List<MasterRoleListBean> masterRoleList) {
        this.masterRoleList = masterRoleList;
    }

    /**
     * One entry of gameRecord: an int type code, a role name and image URL, an int bout count, and
     * two values, libertyRate and netAsset, stored as Strings.
     */
    public static class GameRecordBean implements Serializable {

        private int type;
        private String roleName;
        private String roleFaceUrl2;
        private int boutCount;
        private String libertyRate;
        private String netAsset;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public int getBoutCount() {
            return boutCount;
        }

        public void setBoutCount(int boutCount) {
            this.boutCount = boutCount;
        }

        public String getLibertyRate() {
            return libertyRate;
        }

        public void setLibertyRate(String libertyRate) {
            this.libertyRate = libertyRate;
        }

        public String getNetAsset() {
            return netAsset;
        }

        public void setNetAsset(String netAsset) {
            this.netAsset = netAsset;
        }
    }

    /**
     * One entry of oftenRoleList: a role name, its image URL and an int count that defaults to 0.
     */
    public static class OftenRoleListBean implements Serializable {

        private String roleName;
        private String roleFaceUrl2;
        private int count;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One entry of masterRoleList; it repeats the OftenRoleListBean fields and adds a double
     * winRate, but the two types share no supertype, so code handling both must treat them
     * separately.
     */
    public static class MasterRoleListBean implements Serializable{

        private String roleName;
        private String roleFaceUrl2;
        private int count;
        /**
         * Stored as a double, unlike the String rates in GameRecordBean, so formatting it for
         * display is left to whoever reads this object.
         */
        private double winRate;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getWinRate() {
            return winRate;
        }

        public void setWinRate(double winRate) {
            this.winRate = winRate;
        }
    }
}
