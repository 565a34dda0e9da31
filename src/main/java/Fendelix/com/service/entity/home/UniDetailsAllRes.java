/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package Fendelix.com.service.entity.home;

public class UniDetailsAllRes {
}
