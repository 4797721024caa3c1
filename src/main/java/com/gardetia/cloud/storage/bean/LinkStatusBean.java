/*
 * Models a link status report as a tree of plain beans: a list of client records, each with
 * completion and shake-timing fields, a target device id, per-peer status flags, a list of peers,
 * and a shake info block. That block holds reachability flags and address details for both a
 * remote side and a local side. Every class is a static nested holder with getters and setters
 * only, so no field is computed, validated or kept consistent with another. Callers walk the tree
 * from getClients downward and must allow for any level being null, since nothing here creates the
 * nested objects or lists.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The top-level object, whose only field is the client list; that list stays null until setClients
 * is called.
 */
public class LinkStatusBean {
    private List<ClientsBean> clients;

    public List<ClientsBean> getClients() {
        return clients;
    }

    public void setClients(List<ClientsBean> clients) {
        this.clients = clients;
    }

    /**
     * Declared static, so instances need no enclosing LinkStatusBean and can be built and passed
     * around on their own.
     */
    public static class ClientsBean {

        private boolean allFinished;
        /**
         * Declared with a wildcard element type, so elements read from it are typed only as Object
         * and nothing except null can be added to it.
         */
        private List<?> forwarders;
        /**
         * Holds boxed Boolean values, so an element may be null, and unboxing such an element into
         * a boolean throws NullPointerException. No code here ties the length or order of this
         * list to the peers list.
         */
        private List<Boolean> lastPeerStatus;
        /**
         * Stored as an int, so it ranges up to Integer.MAX_VALUE; the class applies no unit or
         * conversion to it.
         */
        private int lastShakeTimeTick;
        private String toDeviceId;
        private ShakeInfoBean shakeInfo;
        /**
         * setPeers stores the given list reference rather than a copy, so changes to the passed
         * list show through getPeers.
         */
        private List<PeersBean> peers;

        public boolean isAllFinished() {
            return allFinished;
        }

        public void setAllFinished(boolean allFinished) {
            this.allFinished = allFinished;
        }

        public List<?> getForwarders() {
            return forwarders;
        }

        public void setForwarders(List<?> forwarders) {
            this.forwarders = forwarders;
        }

        public List<Boolean> getLastPeerStatus() {
            return lastPeerStatus;
        }

        public void setLastPeerStatus(List<Boolean> lastPeerStatus) {
            this.lastPeerStatus = lastPeerStatus;
        }

        public int getLastShakeTimeTick() {
            return lastShakeTimeTick;
        }

        public void setLastShakeTimeTick(int lastShakeTimeTick) {
            this.lastShakeTimeTick = lastShakeTimeTick;
        }

        public String getToDeviceId() {
            return toDeviceId;
        }

        public void setToDeviceId(String toDeviceId) {
            this.toDeviceId = toDeviceId;
        }

        public ShakeInfoBean getShakeInfo() {
            return shakeInfo;
        }

        public void setShakeInfo(ShakeInfoBean shakeInfo) {
            this.shakeInfo = shakeInfo;
        }

        public List<PeersBean> getPeers() {
            return peers;
        }

        public void setPeers(List<PeersBean> peers) {
            this.peers = peers;
        }

        /**
         * Groups remote and local data as four separate references, each of which may be set or
         * left null on its own.
         */
        public static class ShakeInfoBean {
            private RemoteNetStatusBean remoteNetStatus;
            private LocalNetStatusBean localNetStatus;
            private RemoteNetBean remoteNet;
            private LocalNetBean localNet;

            public RemoteNetStatusBean getRemoteNetStatus() {
                return remoteNetStatus;
            }

            public void setRemoteNetStatus(RemoteNetStatusBean remoteNetStatus) {
                this.remoteNetStatus = remoteNetStatus;
            }

            public LocalNetStatusBean getLocalNetStatus() {
                return localNetStatus;
            }

            public void setLocalNetStatus(LocalNetStatusBean localNetStatus) {
                this.localNetStatus = localNetStatus;
            }

            public RemoteNetBean getRemoteNet() {
                return remoteNet;
            }

            public void setRemoteNet(RemoteNetBean remoteNet) {
                this.remoteNet = remoteNet;
            }

            public LocalNetBean getLocalNet() {
                return localNet;
            }

            public void setLocalNet(LocalNetBean localNet) {
                this.localNet = localNet;
            }

            /**
             * Has the same three flags as LocalNetStatusBean but is a distinct type, so an
             * instance of one cannot be assigned where the other is expected. Copying between the
             * two means copying each flag by hand.
             */
            public static class RemoteNetStatusBean {
                private boolean ipv6Ping;
                private boolean innerTcpPing;
                private boolean ipv4Ping;

                public boolean isIpv6Ping() {
                    return ipv6Ping;
                }

                public void setIpv6Ping(boolean ipv6Ping) {
                    this.ipv6Ping = ipv6Ping;
                }

                public boolean isInnerTcpPing() {
                    return innerTcpPing;
                }

                public void setInnerTcpPing(boolean innerTcpPing) {
                    this.innerTcpPing = innerTcpPing;
                }

                public boolean isIpv4Ping() {
                    return ipv4Ping;
                }

                public void setIpv4Ping(boolean ipv4Ping) {
                    this.ipv4Ping = ipv4Ping;
                }
            }

            public static class LocalNetStatusBean {
                private boolean ipv6Ping;
                private boolean innerTcpPing;
                private boolean ipv4Ping;

                public boolean isIpv6Ping() {
                    return ipv6Ping;
                }

                public void setIpv6Ping(boolean ipv6Ping) {
                    this.ipv6Ping = ipv6Ping;
                }

                public boolean isInnerTcpPing() {
                    return innerTcpPing;
                }

                public void setInnerTcpPing(boolean innerTcpPing) {
                    this.innerTcpPing = innerTcpPing;
                }

                public boolean isIpv4Ping() {
                    return ipv4Ping;
                }

                public void setIpv4Ping(boolean ipv4Ping) {
                    this.ipv4Ping = ipv4Ping;
                }
            }

            /**
             * Carries more than LocalNetBean. Besides the local port, external IPv4, version and
             * local IPv4 that both share, it adds udpNatType, udpIp and externalIpv4Port, which
             * have no counterpart on the local side.
             */
            public static class RemoteNetBean {

                /**
                 * int fields default to 0 when never set, so a 0 here cannot be told apart from an
                 * unset value.
                 */
                private int udpNatType;
                private int localPort;
                private String udpIp;
                private String externalIpv4;
                private String version;
                /**
                 * The port is a plain int with no range check, so values outside 0 to 65535 are
                 * kept as given.
                 */
                private int externalIpv4Port;
                private String localIpv4;

                public int getUdpNatType() {
                    return udpNatType;
                }

                public void setUdpNatType(int udpNatType) {
                    this.udpNatType = udpNatType;
                }

                public int getLocalPort() {
                    return localPort;
                }

                public void setLocalPort(int localPort) {
                    this.localPort = localPort;
                }

                public String getUdpIp() {
                    return udpIp;
                }

                public void setUdpIp(String udpIp) {
                    this.udpIp = udpIp;
                }

                public String getExternalIpv4() {
                    return externalIpv4;
                }

                public void setExternalIpv4(String externalIpv4) {
                    this.externalIpv4 = externalIpv4;
                }

                public String getVersion() {
                    return version;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public int getExternalIpv4Port() {
                    return externalIpv4Port;
                }

                public void setExternalIpv4Port(int externalIpv4Port) {
                    this.externalIpv4Port = externalIpv4Port;
                }

                public String getLocalIpv4() {
                    return localIpv4;
                }

                public void setLocalIpv4(String localIpv4) {
                    this.localIpv4 = localIpv4;
                }
            }

            /**
             * Holds only the four address and version fields it shares by name with RemoteNetBean.
             * The two types are unrelated, so the shared names give them no common interface.
             */
            public static class LocalNetBean {
                private int localPort;
                private String externalIpv4;
                private String version;
                private String localIpv4;

                public int getLocalPort() {
                    return localPort;
                }

                public void setLocalPort(int localPort) {
                    this.localPort = localPort;
                }

                public String getExternalIpv4() {
                    return externalIpv4;
                }

                public void setExternalIpv4(String externalIpv4) {
                    this.externalIpv4 = externalIpv4;
                }

                public String getVersion() {
                    return version;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public String getLocalIpv4() {
                    return localIpv4;
                }

                public void setLocalIpv4(String localIpv4) {
                    this.localIpv4 = localIpv4;
                }
            }
        }

        /**
         * One peer entry with its own online flag and an int peerType. The flag is independent of
         * lastPeerStatus and of ClientsBean's allFinished.
         */
        public static class PeersBean {

            private String localAddr;
            private String remoteAddr;
            private boolean online;
            /**
             * Stored as a raw int, and no constants or checks here restrict its range.
             */
            private int peerType;

            public String getLocalAddr() {
                return localAddr;
            }

            public void setLocalAddr(String localAddr) {
                this.localAddr = localAddr;
            }

            public String getRemoteAddr() {
                return remoteAddr;
            }

            public void setRemoteAddr(String remoteAddr) {
                this.remoteAddr = remoteAddr;
            }

            public boolean isOnline() {
                return online;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public int getPeerType() {
                return peerType;
            }

            public void setPeerType(int peerType) {
                this.peerType = peerType;
            }
        }
    }
}
