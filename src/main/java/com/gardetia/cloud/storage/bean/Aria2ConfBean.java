/*
 * Holds a set of aria2 options as strings for Gson to read from and write to JSON. Each
 * @SerializedName gives the hyphenated option key, and fields without one are keyed by their own
 * Java name. Gson by default leaves null fields out when writing, so only options that were read
 * in or set appear in its output. Being Serializable, with only String fields, an instance goes
 * through Java serialization as a whole.
 */
package com.gardetia.cloud.storage.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field has an initializer, so a fresh instance or one read from JSON lacking a key holds null
 * for that option.
 */
public class Aria2ConfBean implements Serializable {
    /**
     * Like every field here, this is filled from a JSON string, number or boolean alike: Gson
     * turns true into "true" and 50 into "50".
     */
    @SerializedName("bt-enable-lpd")
    private String btenablelpd;
    @SerializedName("bt-hash-check-seed")

    private String bthashcheckseed;
    /**
     * A numeric option kept unparsed, so text such as "abc" is stored and written back without
     * complaint; whoever converts it must handle that and null.
     */
    @SerializedName("bt-max-peers")

    private String btmaxpeers;
    @SerializedName("bt-require-crypto")

    private String btrequirecrypto;
    @SerializedName("bt-save-metadata")

    private String btsavemetadata;
    @SerializedName("bt-seed-unverified")

    private String btseedunverified;
    /**
     * Must be a single JSON string; a JSON array under "bt-tracker" makes Gson's read fail instead
     * of joining the entries.
     */
    @SerializedName("bt-tracker")

    private String bttracker;
    /**
     * continue is a Java keyword and cannot be a field name, so the annotation maps the "continue"
     * key onto continueX.
     */
    @SerializedName("continue")

    private String continueX;
    /**
     * A String can hold forms an int field could not, such as a range like "6881-6999", and keeps
     * them verbatim.
     */
    @SerializedName("dht-listen-port")

    private String dhtlistenport;
    /**
     * With no annotation, the JSON key is the field name itself, so renaming this field changes
     * the key; referer and split work the same way.
     */
    private String dir;

    /**
     * Read and written under the key "a"; the Java name plays no part in the JSON.
     */
    @SerializedName("a")
    private String extraOption;
    @SerializedName("disable-ipv6")
    private String disableipv6;
    @SerializedName("disk-cache")

    private String diskcache;
    @SerializedName("enable-dht")

    private String enabledht;
    @SerializedName("enable-mmap")

    private String enablemmap;
    @SerializedName("enable-peer-exchange")

    private String enablepeerexchange;
    @SerializedName("enable-rpc")

    private String enablerpc;
    @SerializedName("event-poll")

    private String eventpoll;
    @SerializedName("file-allocation")

    private String fileallocation;
    @SerializedName("follow-torrent")

    private String followtorrent;
    @SerializedName("force-save")

    private String forcesave;
    /**
     * Held as a plain path string; nothing here checks that the file exists.
     */
    @SerializedName("input-file")

    private String inputfile;
    @SerializedName("listen-port")

    private String listenport;
    @SerializedName("lowest-speed-limit")

    private String lowestspeedlimit;
    /**
     * Counts and limits from here down are also unparsed text; a value like "1M" stays "1M" and is
     * not converted to a number of bytes.
     */
    @SerializedName("max-concurrent-downloads")

    private String maxconcurrentdownloads;
    @SerializedName("max-connection-per-server")

    private String maxconnectionperserver;
    @SerializedName("max-download-limit")

    private String maxdownloadlimit;
    @SerializedName("max-overall-download-limit")

    private String maxoveralldownloadlimit;
    @SerializedName("max-overall-upload-limit")

    private String maxoveralluploadlimit;
    @SerializedName("max-tries")

    private String maxtries;
    @SerializedName("max-upload-limit")

    private String maxuploadlimit;
    @SerializedName("min-split-size")

    private String minsplitsize;
    @SerializedName("peer-id-prefix")

    private String peeridprefix;

    /**
     * Keyed as "referer", spelled exactly as the field is named.
     */
    private String referer;

    /**
     * Like the other option values, kept as text exactly as read, with no unit or range check.
     */
    @SerializedName("retry-wait")
    private String retrywait;

    @SerializedName("rpc-allow-origin-all")
    private String rpcalloworiginall;

    @SerializedName("rpc-listen-all")
    private String rpclistenall;

    @SerializedName("rpc-listen-port")

    private String rpclistenport;

    /**
     * Stored and written like every other option, so it appears in Gson's output whenever it is
     * non-null.
     */
    @SerializedName("rpc-secret")
    private String rpcsecret;

    /**
     * save-session and save-session-interval are separate keys; setting one does not set the
     * other.
     */
    @SerializedName("save-session")
    private String savesession;

    @SerializedName("save-session-interval")

    private String savesessioninterval;

    /**
     * Kept as text, so a ratio such as "1.0" is written back exactly as it was read.
     */
    @SerializedName("seed-ratio")
    private String seedratio;

    /**
     * Keyed as "split", since the field has no annotation.
     */
    private String split;

    /**
     * Free text; when writing, Gson escapes quotes and backslashes, and by default HTML characters
     * such as "<", inside it.
     */
    @SerializedName("user-agent")
    private String useragent;

    /**
     * Gson reads and writes the fields directly, so these getters and setters serve other code
     * only; renaming one leaves the JSON unchanged.
     */
    public String getExtraOption() {
        return extraOption;
    }

    public String getBtenablelpd() {
        return btenablelpd;
    }

    public String getBthashcheckseed() {
        return bthashcheckseed;
    }

    public String getBtmaxpeers() {
        return btmaxpeers;
    }

    public String getBtrequirecrypto() {
        return btrequirecrypto;
    }

    public String getBtsavemetadata() {
        return btsavemetadata;
    }

    public String getBtseedunverified() {
        return btseedunverified;
    }

    /**
     * Returns the whole tracker string as one value; any splitting into separate trackers is left
     * to the caller.
     */
    public String getBttracker() {
        return bttracker;
    }

    /**
     * Accessor for the value stored under the "continue" key.
     */
    public String getContinueX() {
        return continueX;
    }

    public String getDhtlistenport() {
        return dhtlistenport;
    }

    public String getDir() {
        return dir;
    }

    public String getDisableipv6() {
        return disableipv6;
    }

    public String getDiskcache() {
        return diskcache;
    }

    public String getEnabledht() {
        return enabledht;
    }

    public String getEnablemmap() {
        return enablemmap;
    }

    public String getEnablepeerexchange() {
        return enablepeerexchange;
    }

    public String getEnablerpc() {
        return enablerpc;
    }

    public String getEventpoll() {
        return eventpoll;
    }

    public String getFileallocation() {
        return fileallocation;
    }

    public String getFollowtorrent() {
        return followtorrent;
    }

    public String getForcesave() {
        return forcesave;
    }

    public String getInputfile() {
        return inputfile;
    }

    public String getListenport() {
        return listenport;
    }

    public String getLowestspeedlimit() {
        return lowestspeedlimit;
    }

    public String getMaxconcurrentdownloads() {
        return maxconcurrentdownloads;
    }

    public String getMaxconnectionperserver() {
        return maxconnectionperserver;
    }

    public String getMaxdownloadlimit() {
        return maxdownloadlimit;
    }

    public String getMaxoveralldownloadlimit() {
        return maxoveralldownloadlimit;
    }

    public String getMaxoveralluploadlimit() {
        return maxoveralluploadlimit;
    }

    public String getMaxtries() {
        return maxtries;
    }

    public String getMaxuploadlimit() {
        return maxuploadlimit;
    }

    public String getMinsplitsize() {
        return minsplitsize;
    }

    public String getPeeridprefix() {
        return peeridprefix;
    }

    public String getReferer() {
        return referer;
    }

    public String getRetrywait() {
        return retrywait;
    }

    public String getRpcalloworiginall() {
        return rpcalloworiginall;
    }

    public String getRpclistenall() {
        return rpclistenall;
    }

    public String getRpclistenport() {
        return rpclistenport;
    }

    public String getRpcsecret() {
        return rpcsecret;
    }

    public String getSavesession() {
        return savesession;
    }

    public String getSavesessioninterval() {
        return savesessioninterval;
    }

    public String getSeedratio() {
        return seedratio;
    }

    public String getSplit() {
        return split;
    }

    public String getUseragent() {
        return useragent;
    }

    /**
     * Setters do no validation; passing null removes that key from Gson's output under default
     * settings.
     */
    public void setExtraOption(String extraOption) {
        this.extraOption = extraOption;
    }

    public void setBtenablelpd(String btenablelpd) {
        this.btenablelpd = btenablelpd;
    }

    public void setBthashcheckseed(String bthashcheckseed) {
        this.bthashcheckseed = bthashcheckseed;
    }

    public void setBtmaxpeers(String btmaxpeers) {
        this.btmaxpeers = btmaxpeers;
    }

    public void setBtrequirecrypto(String btrequirecrypto) {
        this.btrequirecrypto = btrequirecrypto;
    }

    public void setBtsavemetadata(String btsavemetadata) {
        this.btsavemetadata = btsavemetadata;
    }

    public void setBtseedunverified(String btseedunverified) {
        this.btseedunverified = btseedunverified;
    }

    public void setBttracker(String bttracker) {
        this.bttracker = bttracker;
    }

    /**
     * Sets the value Gson writes under the "continue" key.
     */
    public void setContinueX(String continueX) {
        this.continueX = continueX;
    }

    public void setDhtlistenport(String dhtlistenport) {
        this.dhtlistenport = dhtlistenport;
    }

    /**
     * Written under the key "dir" as given, with no path normalisation.
     */
    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDisableipv6(String disableipv6) {
        this.disableipv6 = disableipv6;
    }

    public void setDiskcache(String diskcache) {
        this.diskcache = diskcache;
    }

    public void setEnabledht(String enabledht) {
        this.enabledht = enabledht;
    }

    public void setEnablemmap(String enablemmap) {
        this.enablemmap = enablemmap;
    }

    public void setEnablepeerexchange(String enablepeerexchange) {
        this.enablepeerexchange = enablepeerexchange;
    }

    public void setEnablerpc(String enablerpc) {
        this.enablerpc = enablerpc;
    }

    public void setEventpoll(String eventpoll) {
        this.eventpoll = eventpoll;
    }

    public void setFileallocation(String fileallocation) {
        this.fileallocation = fileallocation;
    }

    public void setFollowtorrent(String followtorrent) {
        this.followtorrent = followtorrent;
    }

    public void setForcesave(String forcesave) {
        this.forcesave = forcesave;
    }

    public void setInputfile(String inputfile) {
        this.inputfile = inputfile;
    }

    public void setListenport(String listenport) {
        this.listenport = listenport;
    }

    public void setLowestspeedlimit(String lowestspeedlimit) {
        this.lowestspeedlimit = lowestspeedlimit;
    }

    public void setMaxconcurrentdownloads(String maxconcurrentdownloads) {
        this.maxconcurrentdownloads = maxconcurrentdownloads;
    }

    public void setMaxconnectionperserver(String maxconnectionperserver) {
        this.maxconnectionperserver = maxconnectionperserver;
    }

    public void setMaxdownloadlimit(String maxdownloadlimit) {
        this.maxdownloadlimit = maxdownloadlimit;
    }

    public void setMaxoveralldownloadlimit(String maxoveralldownloadlimit) {
        this.maxoveralldownloadlimit = maxoveralldownloadlimit;
    }

    public void setMaxoveralluploadlimit(String maxoveralluploadlimit) {
        this.maxoveralluploadlimit = maxoveralluploadlimit;
    }

    public void setMaxtries(String maxtries) {
        this.maxtries = maxtries;
    }

    public void setMaxuploadlimit(String maxuploadlimit) {
        this.maxuploadlimit = maxuploadlimit;
    }

    public void setMinsplitsize(String minsplitsize) {
        this.minsplitsize = minsplitsize;
    }

    public void setPeeridprefix(String peeridprefix) {
        this.peeridprefix = peeridprefix;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setRetrywait(String retrywait) {
        this.retrywait = retrywait;
    }

    public void setRpcalloworiginall(String rpcalloworiginall) {
        this.rpcalloworiginall = rpcalloworiginall;
    }

    public void setRpclistenall(String rpclistenall) {
        this.rpclistenall = rpclistenall;
    }

    public void setRpclistenport(String rpclistenport) {
        this.rpclistenport = rpclistenport;
    }

    /**
     * Any string is accepted; null leaves the key out of the output.
     */
    public void setRpcsecret(String rpcsecret) {
        this.rpcsecret = rpcsecret;
    }

    public void setSavesession(String savesession) {
        this.savesession = savesession;
    }

    public void setSavesessioninterval(String savesessioninterval) {
        this.savesessioninterval = savesessioninterval;
    }

    public void setSeedratio(String seedratio) {
        this.seedratio = seedratio;
    }

    /**
     * Sets the value written under the plain "split" key.
     */
    public void setSplit(String split) {
        this.split = split;
    }

    /**
     * Sets the free-text value written under "user-agent".
     */
    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }
}
