package Fendelix.com.service.entity.message;

/**
 * Unread messages by kind: the system types 1 (小秘书), 2 (获奖), 3 (物流), 20 (关注) and the
 * interaction notices.
 */
public class UnreadTypeRes {

    private int system;
    private int prize;
    private int logistics;
    private int attention;
    private int interact;

    public int getSystem() {
        return system;
    }

    public int getPrize() {
        return prize;
    }

    public int getLogistics() {
        return logistics;
    }

    public int getAttention() {
        return attention;
    }

    public int getInteract() {
        return interact;
    }
}
