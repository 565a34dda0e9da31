/*
 * An empty type with no fields or methods; Module keeps a list of these.
 */
package Fendelix.com.service.entity;

public class MoudleView {
}
