// Stand-in for the Oracle Forms client (oracle.forms.handler.IHandler), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

/**
 * A handler of the client: the client side of one object of the form.
 */
public interface IHandler {

    /**
     * Creates the client side from the server's create message.
     */
    void onCreate(Runform runform, Message msg);

    Runform getRunform();
}
