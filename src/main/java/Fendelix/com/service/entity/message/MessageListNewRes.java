/*
 * Declares a public class with no members, so instances carry no data.
 */
package Fendelix.com.service.entity.message;

public class MessageListNewRes {


}
