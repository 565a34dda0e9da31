/*
 * A question with its answers; both classes are Serializable, so the whole tree can be written by
 * Java serialization as long as the list implementation is too.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;
import java.util.List;

public class FunQuestionListBean implements Serializable {

    private String id;
    private String question;
    /**
     * Null when never set; no empty default is given.
     */
    private List<AnswerListBean> answerList;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public static class AnswerListBean implements Serializable {

        private String id;
        private String answer;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
