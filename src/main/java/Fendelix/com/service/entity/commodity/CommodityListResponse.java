/*
 * Declares no members, so instances hold no data.
 */
package Fendelix.com.service.entity.commodity;

public class CommodityListResponse {
}
