/*
 * Serves as a flat holder for one message: an id, an int contentType, an addTime string and one
 * slot for each numbered MessageBody type. Each slot is set and read through its own plain getter
 * and setter, and no logic links them to each other. Nothing here chooses a body from contentType
 * or checks how many bodies are filled, so several bodies, or none, may be set at once. Fields are
 * not declared in numeric order, and the accessors follow yet another order, so find a slot by its
 * number rather than by its position.
 */
package Fendelix.com.service.entity.msg;

/**
 * Has only the implicit no-argument constructor, so a new instance has every reference null and
 * contentType 0.
 */
public class MessageVo {

    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    private String id;
    /**
     * Reads 0 when never set; the class never compares it with which body slot is filled.
     */
    private int contentType;
    /**
     * Stored as the raw String it was given, with no date parsing or format check here.
     */
    private String addTime;
    /**
     * Each body slot starts null, and a set contentType does not fill it, so readers must
     * null-check the slot they expect.
     */
    private MessageBody1 messageBody1;
    private MessageBody2 messageBody2;
    private MessageBody3 messageBody3;
    private MessageBody20 messageBody20;
    private MessageBody30 messageBody30;
    private MessageBody31 messageBody31;
    private MessageBody32 messageBody32;
    private MessageBody33 messageBody33;
    private MessageBody34 messageBody34;
    private MessageBody35 messageBody35;

    /**
     * The 40-series slots are grouped here, except 44 and 45, which are declared at the end of the
     * field list.
     */
    private MessageBody40 messageBody40;
    private MessageBody41 messageBody41;
    private MessageBody42 messageBody42;
    private MessageBody43 messageBody43;

    private MessageBody50 messageBody50;
    private MessageBody51 messageBody51;

    /**
     * Declared apart from 30 to 35 but behaves the same: it stays null until its setter runs.
     */
    private MessageBody36 messageBody36;

    private MessageBody37 messageBody37;
    private MessageBody38 messageBody38;
    private MessageBody39 messageBody39;
    private MessageBody44 messageBody44;
    private MessageBody45 messageBody45;


    /**
     * Getters return the stored reference itself, so a caller that changes the returned body
     * changes the one held here.
     */
    public MessageBody44 getMessageBody44() {
        return messageBody44;
    }

    /**
     * Setters assign with no null check, so passing null clears the slot.
     */
    public void setMessageBody44(MessageBody44 messageBody44) {
        this.messageBody44 = messageBody44;
    }

    public MessageBody45 getMessageBody45() {
        return messageBody45;
    }

    public void setMessageBody45(MessageBody45 messageBody45) {
        this.messageBody45 = messageBody45;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the primitive, so an unset type reads as 0 rather than null.
     */
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public MessageBody1 getMessageBody1() {
        return messageBody1;
    }

    public void setMessageBody1(MessageBody1 messageBody1) {
        this.messageBody1 = messageBody1;
    }

    public MessageBody2 getMessageBody2() {
        return messageBody2;
    }

    public void setMessageBody2(MessageBody2 messageBody2) {
        this.messageBody2 = messageBody2;
    }

    public MessageBody3 getMessageBody3() {
        return messageBody3;
    }

    public void setMessageBody3(MessageBody3 messageBody3) {
        this.messageBody3 = messageBody3;
    }

    public MessageBody20 getMessageBody20() {
        return messageBody20;
    }

    public void setMessageBody20(MessageBody20 messageBody20) {
        this.messageBody20 = messageBody20;
    }

    public MessageBody30 getMessageBody30() {
        return messageBody30;
    }

    public void setMessageBody30(MessageBody30 messageBody30) {
        this.messageBody30 = messageBody30;
    }

    public MessageBody31 getMessageBody31() {
        return messageBody31;
    }

    public void setMessageBody31(MessageBody31 messageBody31) {
        this.messageBody31 = messageBody31;
    }

    public MessageBody32 getMessageBody32() {
        return messageBody32;
    }

    public void setMessageBody32(MessageBody32 messageBody32) {
        this.messageBody32 = messageBody32;
    }

    public MessageBody33 getMessageBody33() {
        return messageBody33;
    }

    public void setMessageBody33(MessageBody33 messageBody33) {
        this.messageBody33 = messageBody33;
    }

    public MessageBody34 getMessageBody34() {
        return messageBody34;
    }

    public void setMessageBody34(MessageBody34 messageBody34) {
        this.messageBody34 = messageBody34;
    }

    public MessageBody35 getMessageBody35() {
        return messageBody35;
    }

    public void setMessageBody35(MessageBody35 messageBody35) {
        this.messageBody35 = messageBody35;
    }

    public MessageBody36 getMessageBody36() {
        return messageBody36;
    }

    public void setMessageBody36(MessageBody36 messageBody36) {
        this.messageBody36 = messageBody36;
    }

    public MessageBody40 getMessageBody40() {
        return messageBody40;
    }

    public void setMessageBody40(MessageBody40 messageBody40) {
        this.messageBody40 = messageBody40;
    }

    public MessageBody41 getMessageBody41() {
        return messageBody41;
    }

    public void setMessageBody41(MessageBody41 messageBody41) {
        this.messageBody41 = messageBody41;
    }

    public MessageBody42 getMessageBody42() {
        return messageBody42;
    }

    public void setMessageBody42(MessageBody42 messageBody42) {
        this.messageBody42 = messageBody42;
    }

    public MessageBody43 getMessageBody43() {
        return messageBody43;
    }

    public void setMessageBody43(MessageBody43 messageBody43) {
        this.messageBody43 = messageBody43;
    }

    public MessageBody50 getMessageBody50() {
        return messageBody50;
    }

    public void setMessageBody50(MessageBody50 messageBody50) {
        this.messageBody50 = messageBody50;
    }

    public MessageBody51 getMessageBody51() {
        return messageBody51;
    }

    public void setMessageBody51(MessageBody51 messageBody51) {
        this.messageBody51 = messageBody51;
    }

    /**
     * The accessors for 37 to 39 come after those for 51, which matches neither the field order
     * nor the numeric order.
     */
    public MessageBody37 getMessageBody37() {
        return messageBody37;
    }

    public void setMessageBody37(MessageBody37 messageBody37) {
        this.messageBody37 = messageBody37;
    }

    public MessageBody38 getMessageBody38() {
        return messageBody38;
    }

    public void setMessageBody38(MessageBody38 messageBody38) {
        this.messageBody38 = messageBody38;
    }

    public MessageBody39 getMessageBody39() {
        return messageBody39;
    }

    /**
     * No equals or hashCode is defined, so two instances with the same content still compare
     * unequal by reference.
     */
    public void setMessageBody39(MessageBody39 messageBody39) {
        this.messageBody39 = messageBody39;
    }
}
