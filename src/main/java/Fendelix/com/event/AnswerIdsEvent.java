/*
 * Carries a question id and a list of answer ids as one mutable object, and toString prints both
 * fields on one line.
 */
package Fendelix.com.event;

import java.util.List;

public class AnswerIdsEvent {

    private long questionId;//问题的ID
    private List<Long> answerIds;

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getAnswerIds, and a null argument stays null.
     */
    public void setIds(List<Long> answerIds) {
        this.answerIds = answerIds;
    }

    public List<Long> getAnswerIds() {
        return answerIds;
    }

    @Override
    public String toString() {
        return "AnswerIdsEvent{" +
                "answerIds=" + answerIds +
                ", questionId=" + questionId +
                '}';
    }
}
