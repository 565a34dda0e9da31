/*
 * Holds one token string, readable but not settable.
 */
package Fendelix.com.service.entity;

public class RefreshTokenResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
