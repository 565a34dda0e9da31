package Fendelix.com.base;

/**
 * The envelope every reply of the server comes in: status (200 ok), msg and the payload obj.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private T obj;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
