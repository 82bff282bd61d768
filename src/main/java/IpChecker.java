import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

// Finds the address of this machine that a client on another machine can connect to, IPv4 first.
public class IpChecker {
    public static String getIp() throws Exception {
        InetAddress found = InetAddress.getLoopbackAddress();
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!ni.isUp() || ni.isLoopback()) continue;
            for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                if (a instanceof Inet4Address) return a.getHostAddress();
                if (!a.isLinkLocalAddress() && found.isLoopbackAddress()) found = a;
            }
        }
        return found.getHostAddress();
    }
}
