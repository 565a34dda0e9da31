/*
 * Serializable pair of question and answer id strings, each set through its setter with no checks.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;

public class LearnFunAnswerParams implements Serializable {

    private String questionId;
    private String answerId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
