import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

// Finds the address of this machine that a client on another machine can connect to.
public class IpChecker {
    public static String getIp() throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!ni.isUp() || ni.isLoopback()) continue;
            for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                if (!a.isLinkLocalAddress()) return a.getHostAddress();
            }
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
