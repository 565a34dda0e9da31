/*
 * Read-only result for one question: its text, a multi-select int, the answer and user answer
 * strings, an int result and a list of numbered answer options. The answer strings are kept as
 * given; nothing here compares them or derives result from them.
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class AlreadyAnswerRes {

    private String question;
    private int isMultiSelect;
    private String answer;
    private String userAnswer;
    private int result;
    private List<AnswerListBean> answerList;

    public String getQuestion() {
        return question;
    }

    public int getIsMultiSelect() {
        return isMultiSelect;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public int getResult() {
        return result;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public static class AnswerListBean {

        private String numberNo;
        private String answer;

        public String getNumberNo() {
            return numberNo;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
