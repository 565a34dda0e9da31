/*
 * Read-only fields: an id; count, result and growth as ints; three nullable Integers; and three
 * strings.
 */
package Fendelix.com.service.entity.drill;

public class DrillBettingResponse {

    private String id;
    private int count;
    private int result;
    /**
     * grade, gameFinish and accountFinish are Integer, so each may be null; the int fields default
     * to 0 instead.
     */
    private Integer grade;
    private int growth;
    private Integer gameFinish;
    private Integer accountFinish;
    private String comment;
    private String gameCommon;
    /**
     * comment, gameCommon and accountCommon are plain strings, null when unset.
     */
    private String accountCommon;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getResult() {
        return result;
    }

    public Integer getGrade() {
        return grade;
    }

    public int getGrowth() {
        return growth;
    }

    public Integer getGameFinish() {
        return gameFinish;
    }

    public Integer getAccountFinish() {
        return accountFinish;
    }

    public String getComment() {
        return comment;
    }

    public String getGameCommon() {
        return gameCommon;
    }

    public String getAccountCommon() {
        return accountCommon;
    }
}
