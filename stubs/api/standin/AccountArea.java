// Part of the server stand-in (see ApiStandIn): the endpoints of one area of the app.
package standin;

public class AccountArea {

    static void register(ApiStandIn api) {
    }
}
