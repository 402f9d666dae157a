/*
 * Shared static instance holding a context, a connectivity manager and a connected flag that
 * starts false.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkState {

  public static NetworkState INSTANCE = new NetworkState();

  public static Context appContext;
  public ConnectivityManager connectivityManager;
  public boolean connected = false;


}
