/*
 * Holds a list of MoudleView entries, which is null until setMoudleView is called.
 */
package Fendelix.com.service.entity;

import java.util.List;

/**
 * 模块信息
 */
public class Module {

    private List<MoudleView> moudleView;

    public List<MoudleView> getMoudleView() {
        return moudleView;
    }

    public void setMoudleView(List<MoudleView> moudleView) {
        this.moudleView = moudleView;
    }
}
