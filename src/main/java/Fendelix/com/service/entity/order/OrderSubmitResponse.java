/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package Fendelix.com.service.entity.order;

public class OrderSubmitResponse {


}
