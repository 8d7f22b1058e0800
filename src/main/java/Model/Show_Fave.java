/*
 * Plain holder for an int id and a string tx_mtn; each one-argument constructor sets only its own
 * field, so the other stays 0 or null.
 */
package Model;

public class Show_Fave {

    int id;
    String tx_mtn;


    public Show_Fave() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Show_Fave(int id) {
        this.id = id;
    }

    public String getTx_mtn() {
        return tx_mtn;
    }

    public void setTx_mtn(String tx_mtn) {
        this.tx_mtn = tx_mtn;
    }

    public Show_Fave(String tx_mtn) {
        this.tx_mtn = tx_mtn;
    }
}
