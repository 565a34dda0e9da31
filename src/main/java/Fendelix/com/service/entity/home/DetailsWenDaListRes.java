/*
 * Holds one question with its options, like AlreadyAnswerRes but adding a question id and options
 * that carry an id and a settable checked flag. The checked flag is the only mutable field, so
 * selection state can be kept on the options themselves. Nothing here limits how many options are
 * checked at once.
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class DetailsWenDaListRes {

    private String id;
    private String question;
    private int isMultiSelect;
    private String answer;
    private String userAnswer;
    private int result;
    private List<AnswerListBean> answerList;

    public String getId() {
        return id;
    }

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

        private String id;
        private String numberNo;
        private String answer;
        /**
         * A primitive boolean, so an option starts unchecked (false).
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getNumberNo() {
            return numberNo;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
