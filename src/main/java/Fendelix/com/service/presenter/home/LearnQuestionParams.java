/*
 * Holds the answers to a book's quiz as plain mutable fields: a book id plus a list of
 * LearnAnswerParams, each naming a question, a type and the chosen answer ids. Nothing checks the
 * values, so empty or null lists are carried as they are.
 */
package Fendelix.com.service.presenter.home;

import java.util.List;

/**
 * 问答提交参数: the book and one answer entry per question, sent by BookDetailsPresenter.questionSubmit.
 */
public class LearnQuestionParams {

    private String bookId;
    private List<LearnAnswerParams> answerParamsList;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public List<LearnAnswerParams> getAnswerParamsList() {
        return answerParamsList;
    }

    public void setAnswerParamsList(List<LearnAnswerParams> answerParamsList) {
        this.answerParamsList = answerParamsList;
    }

    @Override
    public String toString() {
        // The list is joined in through its own toString; for a standard java.util list, bookId b1
        // with one entry prints as LearnQuestionParams{bookId='b1',
        // answerParamsList=[LearnAnswerParams{...}]}.
        return "LearnQuestionParams{bookId='" + bookId + "', answerParamsList=" + answerParamsList + '}';
    }

    public static class LearnAnswerParams {

        private String questionId;
        private int type;
        /**
         * This is a list rather than a single id, so one question can carry several chosen
         * answers.
         */
        private List<String> answerIdList;

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getAnswerIdList() {
            return answerIdList;
        }

        public void setAnswerIdList(List<String> answerIdList) {
            this.answerIdList = answerIdList;
        }

        @Override
        public String toString() {
            return "LearnAnswerParams{questionId='" + questionId + "', type=" + type + ", answerIdList=" + answerIdList + '}';
        }
    }
}
