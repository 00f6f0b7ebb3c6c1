/*
 * Callback a provider invokes, passing itself, when it has finished starting, whether or not it
 * succeeded.
 */
package cn.zenbedex.android.binding.base;

public interface ProviderListener {

    void onProviderReady(InfoProvider p);
}
