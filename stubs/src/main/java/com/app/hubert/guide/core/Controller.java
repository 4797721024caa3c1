/* Stand-in for NewbieGuide's Controller: the guide in progress, handed to OnLayoutInflatedListener (nothing of it is called). */
package com.app.hubert.guide.core;

public class Controller {
}
