/*
 * Carries a single team id string, null until setTeamId is called.
 */
package Fendelix.com.service.entity.team;

public class TeamCreateResponse {

    private String teamId;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
