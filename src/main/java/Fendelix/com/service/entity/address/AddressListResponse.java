/*
 * One saved address as read-only strings plus an isDefault int, and a select flag.
 */
package Fendelix.com.service.entity.address;

public class AddressListResponse {

    private String id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;
    private int isDefault;
    /**
     * Defaults to false; as the only field with a setter, it can change after the object is
     * filled, for example setSelect(true) on one item of a list.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
