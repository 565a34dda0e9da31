/*
 * Declares a public class with no fields or methods, so instances carry no data.
 */
package Fendelix.com.service.entity.home;

public class UniDetailsRes {
}
