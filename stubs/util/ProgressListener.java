// Plain stand-in for the host game's ProgressListener interface.
package util;

public interface ProgressListener
{
    void cancel(String message);

    void setSubtitle(String subtitle);

    void setProgress(int progress);
}
