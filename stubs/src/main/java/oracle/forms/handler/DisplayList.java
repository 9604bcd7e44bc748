// Stand-in for the Oracle Forms client (oracle.forms.handler.DisplayList), a commercial program that
// no registry serves; only what the Lordelio Forms integration (009) uses.
package oracle.forms.handler;

/**
 * The boilerplate graphics of a canvas.
 */
public class DisplayList {
}
