/*
 * Wraps one list of already-answered result entries in a mutable holder, and the list stays null
 * until setAnswerRes is called.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.AlreadyAnswerRes;

import java.util.List;

public class AlreadyAnswerLocal {

    private List<AlreadyAnswerRes> answerRes;

    public List<AlreadyAnswerRes> getAnswerRes() {
        return answerRes;
    }

    public void setAnswerRes(List<AlreadyAnswerRes> answerRes) {
        this.answerRes = answerRes;
    }
}
