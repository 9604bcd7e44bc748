package org.lordelio.model.security.proto;

public final class SecurityProto {
  private SecurityProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code org.lordelio.model.security.proto.JwtLordelioActionProto}
   */
  public enum JwtLordelioActionProto
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>master_admin_access = 0;</code>
     */
    master_admin_access(0),
    /**
     * <code>master_support_access = 1;</code>
     */
    master_support_access(1),
    /**
     * <code>master_basic_access = 2;</code>
     */
    master_basic_access(2),
    /**
     * <code>rest_getPaths = 3;</code>
     */
    rest_getPaths(3),
    /**
     * <code>rest_getAppInfo = 4;</code>
     */
    rest_getAppInfo(4),
    /**
     * <code>rest_getSession = 5;</code>
     */
    rest_getSession(5),
    /**
     * <code>rest_getStats = 6;</code>
     */
    rest_getStats(6),
    /**
     * <code>rest_startRecording = 7;</code>
     */
    rest_startRecording(7),
    /**
     * <code>rest_sessionShutdown = 8;</code>
     */
    rest_sessionShutdown(8),
    /**
     * <code>rest_sessionShutdownForce = 9;</code>
     */
    rest_sessionShutdownForce(9),
    /**
     * <code>rest_getConfig = 10;</code>
     */
    rest_getConfig(10),
    /**
     * <code>rest_setConfig = 11;</code>
     */
    rest_setConfig(11),
    /**
     * <code>rest_startApp = 12;</code>
     */
    rest_startApp(12),
    /**
     * <code>rest_stopApp = 13;</code>
     */
    rest_stopApp(13),
    /**
     * <code>rest_createApp = 14;</code>
     */
    rest_createApp(14),
    /**
     * <code>rest_removeApp = 15;</code>
     */
    rest_removeApp(15),
    /**
     * <code>rest_getThreadDump = 16;</code>
     */
    rest_getThreadDump(16),
    /**
     * <code>rest_getHeapDump = 17;</code>
     */
    rest_getHeapDump(17),
    /**
     * <code>rest_requestThreadDump = 18;</code>
     */
    rest_requestThreadDump(18),
    /**
     * <code>rest_requestHeapDump = 19;</code>
     */
    rest_requestHeapDump(19),
    /**
     * <code>rest_toggleStatisticsLogging = 20;</code>
     */
    rest_toggleStatisticsLogging(20),
    /**
     * <code>rest_getOverview = 21;</code>
     */
    rest_getOverview(21),
    /**
     * <code>rest_manageScaling = 22;</code>
     */
    rest_manageScaling(22),
    /**
     * <code>rest_controlSessionPool = 23;</code>
     */
    rest_controlSessionPool(23),
    /**
     * <code>rest_reloadWebsocketUrls = 24;</code>
     */
    rest_reloadWebsocketUrls(24),
    /**
     * <code>rest_getScalingInfo = 25;</code>
     */
    rest_getScalingInfo(25),
    /**
     * <code>rest_viewLogs = 26;</code>
     */
    rest_viewLogs(26),
    /**
     * <code>rest_getApps = 27;</code>
     */
    rest_getApps(27),
    /**
     * <code>rest_getOneTimePassword = 28;</code>
     */
    rest_getOneTimePassword(28),
    /**
     * <code>websocket_connect = 29;</code>
     */
    websocket_connect(29),
    /**
     * <code>websocket_startRecordingPlayback = 30;</code>
     */
    websocket_startRecordingPlayback(30),
    /**
     * <code>websocket_startSwingApplication = 31;</code>
     */
    websocket_startSwingApplication(31),
    /**
     * <code>websocket_startMirrorView = 32;</code>
     */
    websocket_startMirrorView(32),
    /**
     * <code>file_download = 33;</code>
     */
    file_download(33),
    /**
     * <code>file_upload = 34;</code>
     */
    file_upload(34),
    ;

    /**
     * <code>master_admin_access = 0;</code>
     */
    public static final int master_admin_access_VALUE = 0;
    /**
     * <code>master_support_access = 1;</code>
     */
    public static final int master_support_access_VALUE = 1;
    /**
     * <code>master_basic_access = 2;</code>
     */
    public static final int master_basic_access_VALUE = 2;
    /**
     * <code>rest_getPaths = 3;</code>
     */
    public static final int rest_getPaths_VALUE = 3;
    /**
     * <code>rest_getAppInfo = 4;</code>
     */
    public static final int rest_getAppInfo_VALUE = 4;
    /**
     * <code>rest_getSession = 5;</code>
     */
    public static final int rest_getSession_VALUE = 5;
    /**
     * <code>rest_getStats = 6;</code>
     */
    public static final int rest_getStats_VALUE = 6;
    /**
     * <code>rest_startRecording = 7;</code>
     */
    public static final int rest_startRecording_VALUE = 7;
    /**
     * <code>rest_sessionShutdown = 8;</code>
     */
    public static final int rest_sessionShutdown_VALUE = 8;
    /**
     * <code>rest_sessionShutdownForce = 9;</code>
     */
    public static final int rest_sessionShutdownForce_VALUE = 9;
    /**
     * <code>rest_getConfig = 10;</code>
     */
    public static final int rest_getConfig_VALUE = 10;
    /**
     * <code>rest_setConfig = 11;</code>
     */
    public static final int rest_setConfig_VALUE = 11;
    /**
     * <code>rest_startApp = 12;</code>
     */
    public static final int rest_startApp_VALUE = 12;
    /**
     * <code>rest_stopApp = 13;</code>
     */
    public static final int rest_stopApp_VALUE = 13;
    /**
     * <code>rest_createApp = 14;</code>
     */
    public static final int rest_createApp_VALUE = 14;
    /**
     * <code>rest_removeApp = 15;</code>
     */
    public static final int rest_removeApp_VALUE = 15;
    /**
     * <code>rest_getThreadDump = 16;</code>
     */
    public static final int rest_getThreadDump_VALUE = 16;
    /**
     * <code>rest_getHeapDump = 17;</code>
     */
    public static final int rest_getHeapDump_VALUE = 17;
    /**
     * <code>rest_requestThreadDump = 18;</code>
     */
    public static final int rest_requestThreadDump_VALUE = 18;
    /**
     * <code>rest_requestHeapDump = 19;</code>
     */
    public static final int rest_requestHeapDump_VALUE = 19;
    /**
     * <code>rest_toggleStatisticsLogging = 20;</code>
     */
    public static final int rest_toggleStatisticsLogging_VALUE = 20;
    /**
     * <code>rest_getOverview = 21;</code>
     */
    public static final int rest_getOverview_VALUE = 21;
    /**
     * <code>rest_manageScaling = 22;</code>
     */
    public static final int rest_manageScaling_VALUE = 22;
    /**
     * <code>rest_controlSessionPool = 23;</code>
     */
    public static final int rest_controlSessionPool_VALUE = 23;
    /**
     * <code>rest_reloadWebsocketUrls = 24;</code>
     */
    public static final int rest_reloadWebsocketUrls_VALUE = 24;
    /**
     * <code>rest_getScalingInfo = 25;</code>
     */
    public static final int rest_getScalingInfo_VALUE = 25;
    /**
     * <code>rest_viewLogs = 26;</code>
     */
    public static final int rest_viewLogs_VALUE = 26;
    /**
     * <code>rest_getApps = 27;</code>
     */
    public static final int rest_getApps_VALUE = 27;
    /**
     * <code>rest_getOneTimePassword = 28;</code>
     */
    public static final int rest_getOneTimePassword_VALUE = 28;
    /**
     * <code>websocket_connect = 29;</code>
     */
    public static final int websocket_connect_VALUE = 29;
    /**
     * <code>websocket_startRecordingPlayback = 30;</code>
     */
    public static final int websocket_startRecordingPlayback_VALUE = 30;
    /**
     * <code>websocket_startSwingApplication = 31;</code>
     */
    public static final int websocket_startSwingApplication_VALUE = 31;
    /**
     * <code>websocket_startMirrorView = 32;</code>
     */
    public static final int websocket_startMirrorView_VALUE = 32;
    /**
     * <code>file_download = 33;</code>
     */
    public static final int file_download_VALUE = 33;
    /**
     * <code>file_upload = 34;</code>
     */
    public static final int file_upload_VALUE = 34;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static JwtLordelioActionProto valueOf(int value) {
      return forNumber(value);
    }

    public static JwtLordelioActionProto forNumber(int value) {
      switch (value) {
        case 0: return master_admin_access;
        case 1: return master_support_access;
        case 2: return master_basic_access;
        case 3: return rest_getPaths;
        case 4: return rest_getAppInfo;
        case 5: return rest_getSession;
        case 6: return rest_getStats;
        case 7: return rest_startRecording;
        case 8: return rest_sessionShutdown;
        case 9: return rest_sessionShutdownForce;
        case 10: return rest_getConfig;
        case 11: return rest_setConfig;
        case 12: return rest_startApp;
        case 13: return rest_stopApp;
        case 14: return rest_createApp;
        case 15: return rest_removeApp;
        case 16: return rest_getThreadDump;
        case 17: return rest_getHeapDump;
        case 18: return rest_requestThreadDump;
        case 19: return rest_requestHeapDump;
        case 20: return rest_toggleStatisticsLogging;
        case 21: return rest_getOverview;
        case 22: return rest_manageScaling;
        case 23: return rest_controlSessionPool;
        case 24: return rest_reloadWebsocketUrls;
        case 25: return rest_getScalingInfo;
        case 26: return rest_viewLogs;
        case 27: return rest_getApps;
        case 28: return rest_getOneTimePassword;
        case 29: return websocket_connect;
        case 30: return websocket_startRecordingPlayback;
        case 31: return websocket_startSwingApplication;
        case 32: return websocket_startMirrorView;
        case 33: return file_download;
        case 34: return file_upload;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JwtLordelioActionProto>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JwtLordelioActionProto> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JwtLordelioActionProto>() {
            public JwtLordelioActionProto findValueByNumber(int number) {
              return JwtLordelioActionProto.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return JwtLordelioActionProtoVerifier.INSTANCE;
    }

    private static final class JwtLordelioActionProtoVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new JwtLordelioActionProtoVerifier();
            public boolean isInRange(int number) {
              return JwtLordelioActionProto.forNumber(number) != null;
            }
          };

    private final int value;

    private JwtLordelioActionProto(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code org.lordelio.model.security.proto.JwtLoginSessionTokenClaimProto}
   */
  public static final class JwtLoginSessionTokenClaimProto extends
      com.google.protobuf.GeneratedMessageLite<
          JwtLoginSessionTokenClaimProto, JwtLoginSessionTokenClaimProto.Builder> implements
      JwtLoginSessionTokenClaimProtoOrBuilder {
    private int bitField0_;
    private JwtLoginSessionTokenClaimProto() {
      attributes_ = emptyProtobufList();
      securitySuffix_ = "";
      unlockChallenge_ = "";
      unlockToken_ = "";
    }
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<JwtMapProto> attributes_;
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
     */
    @java.lang.Override
    public java.util.List<JwtMapProto> getAttributesList() {
      return attributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
     */
    public java.util.List<? extends JwtMapProtoOrBuilder> 
        getAttributesOrBuilderList() {
      return attributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
     */
    @java.lang.Override
    public int getAttributesCount() {
      return attributes_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
     */
    @java.lang.Override
    public JwtMapProto getAttributes(int index) {
      return attributes_.get(index);
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
     */
    public JwtMapProtoOrBuilder getAttributesOrBuilder(
        int index) {
      return attributes_.get(index);
    }
    private void ensureAttributesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<JwtMapProto> tmp = attributes_;
      if (!tmp.isModifiable()) {
        attributes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.set(index, value);
    }
    private void addAttributes(JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.add(value);
    }
    private void addAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.add(index, value);
    }
    private void addAllAttributes(
        java.lang.Iterable<? extends JwtMapProto> values) {
      ensureAttributesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, attributes_);
    }
    private void clearAttributes() {
      attributes_ = emptyProtobufList();
    }
    private void removeAttributes(int index) {
      ensureAttributesIsMutable();
      attributes_.remove(index);
    }

    public static final int SECURITYSUFFIX_FIELD_NUMBER = 2;
    private java.lang.String securitySuffix_;
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    @java.lang.Override
    public boolean hasSecuritySuffix() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSecuritySuffix() {
      return securitySuffix_;
    }
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecuritySuffixBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(securitySuffix_);
    }
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    private void setSecuritySuffix(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      securitySuffix_ = value;
    }
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    private void clearSecuritySuffix() {
      bitField0_ = (bitField0_ & ~0x00000001);
      securitySuffix_ = getDefaultInstance().getSecuritySuffix();
    }
    /**
     * <code>optional string securitySuffix = 2;</code>
     */
    private void setSecuritySuffixBytes(
        com.google.protobuf.ByteString value) {
      securitySuffix_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int UNLOCKCHALLENGE_FIELD_NUMBER = 3;
    private java.lang.String unlockChallenge_;
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    @java.lang.Override
    public boolean hasUnlockChallenge() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getUnlockChallenge() {
      return unlockChallenge_;
    }
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnlockChallengeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unlockChallenge_);
    }
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    private void setUnlockChallenge(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      unlockChallenge_ = value;
    }
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    private void clearUnlockChallenge() {
      bitField0_ = (bitField0_ & ~0x00000002);
      unlockChallenge_ = getDefaultInstance().getUnlockChallenge();
    }
    /**
     * <code>optional string unlockChallenge = 3;</code>
     */
    private void setUnlockChallengeBytes(
        com.google.protobuf.ByteString value) {
      unlockChallenge_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int UNLOCKTOKEN_FIELD_NUMBER = 4;
    private java.lang.String unlockToken_;
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    @java.lang.Override
    public boolean hasUnlockToken() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getUnlockToken() {
      return unlockToken_;
    }
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnlockTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unlockToken_);
    }
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    private void setUnlockToken(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      unlockToken_ = value;
    }
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    private void clearUnlockToken() {
      bitField0_ = (bitField0_ & ~0x00000004);
      unlockToken_ = getDefaultInstance().getUnlockToken();
    }
    /**
     * <code>optional string unlockToken = 4;</code>
     */
    private void setUnlockTokenBytes(
        com.google.protobuf.ByteString value) {
      unlockToken_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static JwtLoginSessionTokenClaimProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtLoginSessionTokenClaimProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JwtLoginSessionTokenClaimProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtLoginSessionTokenClaimProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JwtLoginSessionTokenClaimProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.security.proto.JwtLoginSessionTokenClaimProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          JwtLoginSessionTokenClaimProto, Builder> implements
        JwtLoginSessionTokenClaimProtoOrBuilder {
      // Construct using JwtLoginSessionTokenClaimProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      @java.lang.Override
      public java.util.List<JwtMapProto> getAttributesList() {
        return java.util.Collections.unmodifiableList(
            instance.getAttributesList());
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      @java.lang.Override
      public int getAttributesCount() {
        return instance.getAttributesCount();
      }/**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      @java.lang.Override
      public JwtMapProto getAttributes(int index) {
        return instance.getAttributes(index);
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder setAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.setAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder setAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.setAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder addAttributes(JwtMapProto value) {
        copyOnWrite();
        instance.addAttributes(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder addAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.addAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder addAttributes(
          JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addAttributes(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder addAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder addAllAttributes(
          java.lang.Iterable<? extends JwtMapProto> values) {
        copyOnWrite();
        instance.addAllAttributes(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder clearAttributes() {
        copyOnWrite();
        instance.clearAttributes();
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 1;</code>
       */
      public Builder removeAttributes(int index) {
        copyOnWrite();
        instance.removeAttributes(index);
        return this;
      }

      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      @java.lang.Override
      public boolean hasSecuritySuffix() {
        return instance.hasSecuritySuffix();
      }
      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSecuritySuffix() {
        return instance.getSecuritySuffix();
      }
      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSecuritySuffixBytes() {
        return instance.getSecuritySuffixBytes();
      }
      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder setSecuritySuffix(
          java.lang.String value) {
        copyOnWrite();
        instance.setSecuritySuffix(value);
        return this;
      }
      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder clearSecuritySuffix() {
        copyOnWrite();
        instance.clearSecuritySuffix();
        return this;
      }
      /**
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder setSecuritySuffixBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecuritySuffixBytes(value);
        return this;
      }

      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      @java.lang.Override
      public boolean hasUnlockChallenge() {
        return instance.hasUnlockChallenge();
      }
      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getUnlockChallenge() {
        return instance.getUnlockChallenge();
      }
      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnlockChallengeBytes() {
        return instance.getUnlockChallengeBytes();
      }
      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      public Builder setUnlockChallenge(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnlockChallenge(value);
        return this;
      }
      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      public Builder clearUnlockChallenge() {
        copyOnWrite();
        instance.clearUnlockChallenge();
        return this;
      }
      /**
       * <code>optional string unlockChallenge = 3;</code>
       */
      public Builder setUnlockChallengeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnlockChallengeBytes(value);
        return this;
      }

      /**
       * <code>optional string unlockToken = 4;</code>
       */
      @java.lang.Override
      public boolean hasUnlockToken() {
        return instance.hasUnlockToken();
      }
      /**
       * <code>optional string unlockToken = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getUnlockToken() {
        return instance.getUnlockToken();
      }
      /**
       * <code>optional string unlockToken = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnlockTokenBytes() {
        return instance.getUnlockTokenBytes();
      }
      /**
       * <code>optional string unlockToken = 4;</code>
       */
      public Builder setUnlockToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnlockToken(value);
        return this;
      }
      /**
       * <code>optional string unlockToken = 4;</code>
       */
      public Builder clearUnlockToken() {
        copyOnWrite();
        instance.clearUnlockToken();
        return this;
      }
      /**
       * <code>optional string unlockToken = 4;</code>
       */
      public Builder setUnlockTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnlockTokenBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new JwtLoginSessionTokenClaimProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "attributes_",
              JwtMapProto.class,
              "securitySuffix_",
              "unlockChallenge_",
              "unlockToken_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\u1008\u0000\u0003\u1008\u0001\u0004\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<JwtLoginSessionTokenClaimProto> parser = PARSER;
          if (parser == null) {
            synchronized (JwtLoginSessionTokenClaimProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JwtLoginSessionTokenClaimProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final JwtLoginSessionTokenClaimProto DEFAULT_INSTANCE;
    static {
      JwtLoginSessionTokenClaimProto defaultInstance = new JwtLoginSessionTokenClaimProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JwtLoginSessionTokenClaimProto.class, defaultInstance);
    }

    public static JwtLoginSessionTokenClaimProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JwtLoginSessionTokenClaimProto> PARSER;

    public static com.google.protobuf.Parser<JwtLoginSessionTokenClaimProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code org.lordelio.model.security.proto.JwtLordelioUserProto}
   */
  public static final class JwtLordelioUserProto extends
      com.google.protobuf.GeneratedMessageLite<
          JwtLordelioUserProto, JwtLordelioUserProto.Builder> implements
      JwtLordelioUserProtoOrBuilder {
    private int bitField0_;
    private JwtLordelioUserProto() {
      securedPath_ = "";
      userId_ = "";
      roles_ = emptyProtobufList();
      permissions_ = emptyProtobufList();
      lordelioActionPermissions_ = emptyIntList();
      userAttributes_ = emptyProtobufList();
    }
    public static final int SECUREDPATH_FIELD_NUMBER = 1;
    private java.lang.String securedPath_;
    /**
     * <code>optional string securedPath = 1;</code>
     */
    @java.lang.Override
    public boolean hasSecuredPath() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string securedPath = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSecuredPath() {
      return securedPath_;
    }
    /**
     * <code>optional string securedPath = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecuredPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(securedPath_);
    }
    /**
     * <code>optional string securedPath = 1;</code>
     */
    private void setSecuredPath(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      securedPath_ = value;
    }
    /**
     * <code>optional string securedPath = 1;</code>
     */
    private void clearSecuredPath() {
      bitField0_ = (bitField0_ & ~0x00000001);
      securedPath_ = getDefaultInstance().getSecuredPath();
    }
    /**
     * <code>optional string securedPath = 1;</code>
     */
    private void setSecuredPathBytes(
        com.google.protobuf.ByteString value) {
      securedPath_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private java.lang.String userId_;
    /**
     * <code>optional string userId = 2;</code>
     */
    @java.lang.Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      userId_ = value;
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      userId_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ROLES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> roles_;
    /**
     * <code>repeated string roles = 3;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRolesList() {
      return roles_;
    }
    /**
     * <code>repeated string roles = 3;</code>
     */
    @java.lang.Override
    public int getRolesCount() {
      return roles_.size();
    }
    /**
     * <code>repeated string roles = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getRoles(int index) {
      return roles_.get(index);
    }
    /**
     * <code>repeated string roles = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRolesBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          roles_.get(index));
    }
    private void ensureRolesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = roles_;
      if (!tmp.isModifiable()) {
        roles_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setRoles(
        int index, java.lang.String value) {
      value.getClass();
  ensureRolesIsMutable();
      roles_.set(index, value);
    }
    private void addRoles(
        java.lang.String value) {
      value.getClass();
  ensureRolesIsMutable();
      roles_.add(value);
    }
    private void addAllRoles(
        java.lang.Iterable<java.lang.String> values) {
      ensureRolesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, roles_);
    }
    private void clearRoles() {
      roles_ = emptyProtobufList();
    }
    /**
     * <code>repeated string roles = 3;</code>
     */
    private void addRolesBytes(
        com.google.protobuf.ByteString value) {
      ensureRolesIsMutable();
      roles_.add(value.toStringUtf8());
    }

    public static final int PERMISSIONS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> permissions_;
    /**
     * <code>repeated string permissions = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getPermissionsList() {
      return permissions_;
    }
    /**
     * <code>repeated string permissions = 4;</code>
     */
    @java.lang.Override
    public int getPermissionsCount() {
      return permissions_.size();
    }
    /**
     * <code>repeated string permissions = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getPermissions(int index) {
      return permissions_.get(index);
    }
    /**
     * <code>repeated string permissions = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPermissionsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          permissions_.get(index));
    }
    private void ensurePermissionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = permissions_;
      if (!tmp.isModifiable()) {
        permissions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPermissions(
        int index, java.lang.String value) {
      value.getClass();
  ensurePermissionsIsMutable();
      permissions_.set(index, value);
    }
    private void addPermissions(
        java.lang.String value) {
      value.getClass();
  ensurePermissionsIsMutable();
      permissions_.add(value);
    }
    private void addAllPermissions(
        java.lang.Iterable<java.lang.String> values) {
      ensurePermissionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, permissions_);
    }
    private void clearPermissions() {
      permissions_ = emptyProtobufList();
    }
    /**
     * <code>repeated string permissions = 4;</code>
     */
    private void addPermissionsBytes(
        com.google.protobuf.ByteString value) {
      ensurePermissionsIsMutable();
      permissions_.add(value.toStringUtf8());
    }

    public static final int WEBSWINGACTIONPERMISSIONS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList lordelioActionPermissions_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, JwtLordelioActionProto> lordelioActionPermissions_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, JwtLordelioActionProto>() {
              @java.lang.Override
              public JwtLordelioActionProto convert(java.lang.Integer from) {
                JwtLordelioActionProto result = JwtLordelioActionProto.forNumber(from);
                return result == null ? JwtLordelioActionProto.master_admin_access : result;
              }
            };
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
     */
    @java.lang.Override
    public java.util.List<JwtLordelioActionProto> getLordelioActionPermissionsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, JwtLordelioActionProto>(lordelioActionPermissions_, lordelioActionPermissions_converter_);
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
     */
    @java.lang.Override
    public int getLordelioActionPermissionsCount() {
      return lordelioActionPermissions_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
     */
    @java.lang.Override
    public JwtLordelioActionProto getLordelioActionPermissions(int index) {
      return lordelioActionPermissions_converter_.convert(lordelioActionPermissions_.getInt(index));
    }
    private void ensureLordelioActionPermissionsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = lordelioActionPermissions_;
      if (!tmp.isModifiable()) {
        lordelioActionPermissions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setLordelioActionPermissions(
        int index, JwtLordelioActionProto value) {
      value.getClass();
  ensureLordelioActionPermissionsIsMutable();
      lordelioActionPermissions_.setInt(index, value.getNumber());
    }
    private void addLordelioActionPermissions(JwtLordelioActionProto value) {
      value.getClass();
  ensureLordelioActionPermissionsIsMutable();
      lordelioActionPermissions_.addInt(value.getNumber());
    }
    private void addAllLordelioActionPermissions(
        java.lang.Iterable<? extends JwtLordelioActionProto> values) {
      ensureLordelioActionPermissionsIsMutable();
      for (JwtLordelioActionProto value : values) {
        lordelioActionPermissions_.addInt(value.getNumber());
      }
    }
    private void clearLordelioActionPermissions() {
      lordelioActionPermissions_ = emptyIntList();
    }

    public static final int USERATTRIBUTES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<JwtMapProto> userAttributes_;
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
     */
    @java.lang.Override
    public java.util.List<JwtMapProto> getUserAttributesList() {
      return userAttributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
     */
    public java.util.List<? extends JwtMapProtoOrBuilder> 
        getUserAttributesOrBuilderList() {
      return userAttributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
     */
    @java.lang.Override
    public int getUserAttributesCount() {
      return userAttributes_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
     */
    @java.lang.Override
    public JwtMapProto getUserAttributes(int index) {
      return userAttributes_.get(index);
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
     */
    public JwtMapProtoOrBuilder getUserAttributesOrBuilder(
        int index) {
      return userAttributes_.get(index);
    }
    private void ensureUserAttributesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<JwtMapProto> tmp = userAttributes_;
      if (!tmp.isModifiable()) {
        userAttributes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUserAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureUserAttributesIsMutable();
      userAttributes_.set(index, value);
    }
    private void addUserAttributes(JwtMapProto value) {
      value.getClass();
  ensureUserAttributesIsMutable();
      userAttributes_.add(value);
    }
    private void addUserAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureUserAttributesIsMutable();
      userAttributes_.add(index, value);
    }
    private void addAllUserAttributes(
        java.lang.Iterable<? extends JwtMapProto> values) {
      ensureUserAttributesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userAttributes_);
    }
    private void clearUserAttributes() {
      userAttributes_ = emptyProtobufList();
    }
    private void removeUserAttributes(int index) {
      ensureUserAttributesIsMutable();
      userAttributes_.remove(index);
    }

    public static final int SECURITYCONTEXTPERTAB_FIELD_NUMBER = 7;
    private boolean securityContextPerTab_;
    /**
     * <code>optional bool securityContextPerTab = 7;</code>
     */
    @java.lang.Override
    public boolean hasSecurityContextPerTab() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool securityContextPerTab = 7;</code>
     */
    @java.lang.Override
    public boolean getSecurityContextPerTab() {
      return securityContextPerTab_;
    }
    /**
     * <code>optional bool securityContextPerTab = 7;</code>
     */
    private void setSecurityContextPerTab(boolean value) {
      bitField0_ |= 0x00000004;
      securityContextPerTab_ = value;
    }
    /**
     * <code>optional bool securityContextPerTab = 7;</code>
     */
    private void clearSecurityContextPerTab() {
      bitField0_ = (bitField0_ & ~0x00000004);
      securityContextPerTab_ = false;
    }

    public static JwtLordelioUserProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLordelioUserProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLordelioUserProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLordelioUserProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLordelioUserProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtLordelioUserProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtLordelioUserProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtLordelioUserProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtLordelioUserProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JwtLordelioUserProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtLordelioUserProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtLordelioUserProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JwtLordelioUserProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.security.proto.JwtLordelioUserProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          JwtLordelioUserProto, Builder> implements
        JwtLordelioUserProtoOrBuilder {
      // Construct using JwtLordelioUserProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string securedPath = 1;</code>
       */
      @java.lang.Override
      public boolean hasSecuredPath() {
        return instance.hasSecuredPath();
      }
      /**
       * <code>optional string securedPath = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getSecuredPath() {
        return instance.getSecuredPath();
      }
      /**
       * <code>optional string securedPath = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSecuredPathBytes() {
        return instance.getSecuredPathBytes();
      }
      /**
       * <code>optional string securedPath = 1;</code>
       */
      public Builder setSecuredPath(
          java.lang.String value) {
        copyOnWrite();
        instance.setSecuredPath(value);
        return this;
      }
      /**
       * <code>optional string securedPath = 1;</code>
       */
      public Builder clearSecuredPath() {
        copyOnWrite();
        instance.clearSecuredPath();
        return this;
      }
      /**
       * <code>optional string securedPath = 1;</code>
       */
      public Builder setSecuredPathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecuredPathBytes(value);
        return this;
      }

      /**
       * <code>optional string userId = 2;</code>
       */
      @java.lang.Override
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <code>optional string userId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>optional string userId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>optional string userId = 2;</code>
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>optional string userId = 2;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>optional string userId = 2;</code>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>repeated string roles = 3;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getRolesList() {
        return java.util.Collections.unmodifiableList(
            instance.getRolesList());
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      @java.lang.Override
      public int getRolesCount() {
        return instance.getRolesCount();
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getRoles(int index) {
        return instance.getRoles(index);
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRolesBytes(int index) {
        return instance.getRolesBytes(index);
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      public Builder setRoles(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setRoles(index, value);
        return this;
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      public Builder addRoles(
          java.lang.String value) {
        copyOnWrite();
        instance.addRoles(value);
        return this;
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      public Builder addAllRoles(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllRoles(values);
        return this;
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      public Builder clearRoles() {
        copyOnWrite();
        instance.clearRoles();
        return this;
      }
      /**
       * <code>repeated string roles = 3;</code>
       */
      public Builder addRolesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addRolesBytes(value);
        return this;
      }

      /**
       * <code>repeated string permissions = 4;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getPermissionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPermissionsList());
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      @java.lang.Override
      public int getPermissionsCount() {
        return instance.getPermissionsCount();
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getPermissions(int index) {
        return instance.getPermissions(index);
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPermissionsBytes(int index) {
        return instance.getPermissionsBytes(index);
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      public Builder setPermissions(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setPermissions(index, value);
        return this;
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      public Builder addPermissions(
          java.lang.String value) {
        copyOnWrite();
        instance.addPermissions(value);
        return this;
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      public Builder addAllPermissions(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllPermissions(values);
        return this;
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      public Builder clearPermissions() {
        copyOnWrite();
        instance.clearPermissions();
        return this;
      }
      /**
       * <code>repeated string permissions = 4;</code>
       */
      public Builder addPermissionsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addPermissionsBytes(value);
        return this;
      }

      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      @java.lang.Override
      public java.util.List<JwtLordelioActionProto> getLordelioActionPermissionsList() {
        return instance.getLordelioActionPermissionsList();
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      @java.lang.Override
      public int getLordelioActionPermissionsCount() {
        return instance.getLordelioActionPermissionsCount();
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      @java.lang.Override
      public JwtLordelioActionProto getLordelioActionPermissions(int index) {
        return instance.getLordelioActionPermissions(index);
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      public Builder setLordelioActionPermissions(
          int index, JwtLordelioActionProto value) {
        copyOnWrite();
        instance.setLordelioActionPermissions(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      public Builder addLordelioActionPermissions(JwtLordelioActionProto value) {
        copyOnWrite();
        instance.addLordelioActionPermissions(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      public Builder addAllLordelioActionPermissions(
          java.lang.Iterable<? extends JwtLordelioActionProto> values) {
        copyOnWrite();
        instance.addAllLordelioActionPermissions(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioActionProto lordelioActionPermissions = 5;</code>
       */
      public Builder clearLordelioActionPermissions() {
        copyOnWrite();
        instance.clearLordelioActionPermissions();
        return this;
      }

      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      @java.lang.Override
      public java.util.List<JwtMapProto> getUserAttributesList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserAttributesList());
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      @java.lang.Override
      public int getUserAttributesCount() {
        return instance.getUserAttributesCount();
      }/**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      @java.lang.Override
      public JwtMapProto getUserAttributes(int index) {
        return instance.getUserAttributes(index);
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder setUserAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.setUserAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder setUserAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.setUserAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder addUserAttributes(JwtMapProto value) {
        copyOnWrite();
        instance.addUserAttributes(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder addUserAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.addUserAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder addUserAttributes(
          JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addUserAttributes(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder addUserAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addUserAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder addAllUserAttributes(
          java.lang.Iterable<? extends JwtMapProto> values) {
        copyOnWrite();
        instance.addAllUserAttributes(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder clearUserAttributes() {
        copyOnWrite();
        instance.clearUserAttributes();
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto userAttributes = 6;</code>
       */
      public Builder removeUserAttributes(int index) {
        copyOnWrite();
        instance.removeUserAttributes(index);
        return this;
      }

      /**
       * <code>optional bool securityContextPerTab = 7;</code>
       */
      @java.lang.Override
      public boolean hasSecurityContextPerTab() {
        return instance.hasSecurityContextPerTab();
      }
      /**
       * <code>optional bool securityContextPerTab = 7;</code>
       */
      @java.lang.Override
      public boolean getSecurityContextPerTab() {
        return instance.getSecurityContextPerTab();
      }
      /**
       * <code>optional bool securityContextPerTab = 7;</code>
       */
      public Builder setSecurityContextPerTab(boolean value) {
        copyOnWrite();
        instance.setSecurityContextPerTab(value);
        return this;
      }
      /**
       * <code>optional bool securityContextPerTab = 7;</code>
       */
      public Builder clearSecurityContextPerTab() {
        copyOnWrite();
        instance.clearSecurityContextPerTab();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new JwtLordelioUserProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "securedPath_",
              "userId_",
              "roles_",
              "permissions_",
              "lordelioActionPermissions_",
              JwtLordelioActionProto.internalGetVerifier(),
              "userAttributes_",
              JwtMapProto.class,
              "securityContextPerTab_",
            };
            java.lang.String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u001a\u0004\u001a\u0005\u001e\u0006\u001b\u0007\u1007" +
                "\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<JwtLordelioUserProto> parser = PARSER;
          if (parser == null) {
            synchronized (JwtLordelioUserProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JwtLordelioUserProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final JwtLordelioUserProto DEFAULT_INSTANCE;
    static {
      JwtLordelioUserProto defaultInstance = new JwtLordelioUserProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JwtLordelioUserProto.class, defaultInstance);
    }

    public static JwtLordelioUserProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JwtLordelioUserProto> PARSER;

    public static com.google.protobuf.Parser<JwtLordelioUserProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code org.lordelio.model.security.proto.JwtMapProto}
   */
  public static final class JwtMapProto extends
      com.google.protobuf.GeneratedMessageLite<
          JwtMapProto, JwtMapProto.Builder> implements
      JwtMapProtoOrBuilder {
    private int bitField0_;
    private JwtMapProto() {
      key_ = "";
      value_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private java.lang.String key_;
    /**
     * <code>optional string key = 1;</code>
     */
    @java.lang.Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string key = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKey(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      key_ = value;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString value_;
    /**
     * <code>optional bytes value = 2;</code>
     */
    @java.lang.Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bytes value = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getValue() {
      return value_;
    }
    /**
     * <code>optional bytes value = 2;</code>
     */
    private void setValue(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * <code>optional bytes value = 2;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }

    public static JwtMapProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtMapProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtMapProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtMapProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtMapProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtMapProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtMapProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtMapProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtMapProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JwtMapProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtMapProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtMapProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JwtMapProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.security.proto.JwtMapProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          JwtMapProto, Builder> implements
        JwtMapProtoOrBuilder {
      // Construct using JwtMapProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string key = 1;</code>
       */
      @java.lang.Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>optional bytes value = 2;</code>
       */
      @java.lang.Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>optional bytes value = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional bytes value = 2;</code>
       */
      public Builder setValue(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional bytes value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new JwtMapProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u100a\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<JwtMapProto> parser = PARSER;
          if (parser == null) {
            synchronized (JwtMapProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JwtMapProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final JwtMapProto DEFAULT_INSTANCE;
    static {
      JwtMapProto defaultInstance = new JwtMapProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JwtMapProto.class, defaultInstance);
    }

    public static JwtMapProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JwtMapProto> PARSER;

    public static com.google.protobuf.Parser<JwtMapProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code org.lordelio.model.security.proto.JwtTokenClaimProto}
   */
  public static final class JwtTokenClaimProto extends
      com.google.protobuf.GeneratedMessageLite<
          JwtTokenClaimProto, JwtTokenClaimProto.Builder> implements
      JwtTokenClaimProtoOrBuilder {
    private int bitField0_;
    private JwtTokenClaimProto() {
      userMap_ = emptyProtobufList();
      attributes_ = emptyProtobufList();
      host_ = "";
    }
    public static final int USERMAP_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<JwtLordelioUserProto> userMap_;
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
     */
    @java.lang.Override
    public java.util.List<JwtLordelioUserProto> getUserMapList() {
      return userMap_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
     */
    public java.util.List<? extends JwtLordelioUserProtoOrBuilder> 
        getUserMapOrBuilderList() {
      return userMap_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
     */
    @java.lang.Override
    public int getUserMapCount() {
      return userMap_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
     */
    @java.lang.Override
    public JwtLordelioUserProto getUserMap(int index) {
      return userMap_.get(index);
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
     */
    public JwtLordelioUserProtoOrBuilder getUserMapOrBuilder(
        int index) {
      return userMap_.get(index);
    }
    private void ensureUserMapIsMutable() {
      com.google.protobuf.Internal.ProtobufList<JwtLordelioUserProto> tmp = userMap_;
      if (!tmp.isModifiable()) {
        userMap_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUserMap(
        int index, JwtLordelioUserProto value) {
      value.getClass();
  ensureUserMapIsMutable();
      userMap_.set(index, value);
    }
    private void addUserMap(JwtLordelioUserProto value) {
      value.getClass();
  ensureUserMapIsMutable();
      userMap_.add(value);
    }
    private void addUserMap(
        int index, JwtLordelioUserProto value) {
      value.getClass();
  ensureUserMapIsMutable();
      userMap_.add(index, value);
    }
    private void addAllUserMap(
        java.lang.Iterable<? extends JwtLordelioUserProto> values) {
      ensureUserMapIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userMap_);
    }
    private void clearUserMap() {
      userMap_ = emptyProtobufList();
    }
    private void removeUserMap(int index) {
      ensureUserMapIsMutable();
      userMap_.remove(index);
    }

    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<JwtMapProto> attributes_;
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
     */
    @java.lang.Override
    public java.util.List<JwtMapProto> getAttributesList() {
      return attributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
     */
    public java.util.List<? extends JwtMapProtoOrBuilder> 
        getAttributesOrBuilderList() {
      return attributes_;
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
     */
    @java.lang.Override
    public int getAttributesCount() {
      return attributes_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
     */
    @java.lang.Override
    public JwtMapProto getAttributes(int index) {
      return attributes_.get(index);
    }
    /**
     * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
     */
    public JwtMapProtoOrBuilder getAttributesOrBuilder(
        int index) {
      return attributes_.get(index);
    }
    private void ensureAttributesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<JwtMapProto> tmp = attributes_;
      if (!tmp.isModifiable()) {
        attributes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.set(index, value);
    }
    private void addAttributes(JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.add(value);
    }
    private void addAttributes(
        int index, JwtMapProto value) {
      value.getClass();
  ensureAttributesIsMutable();
      attributes_.add(index, value);
    }
    private void addAllAttributes(
        java.lang.Iterable<? extends JwtMapProto> values) {
      ensureAttributesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, attributes_);
    }
    private void clearAttributes() {
      attributes_ = emptyProtobufList();
    }
    private void removeAttributes(int index) {
      ensureAttributesIsMutable();
      attributes_.remove(index);
    }

    public static final int HOST_FIELD_NUMBER = 3;
    private java.lang.String host_;
    /**
     * <code>optional string host = 3;</code>
     */
    @java.lang.Override
    public boolean hasHost() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string host = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getHost() {
      return host_;
    }
    /**
     * <code>optional string host = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHostBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(host_);
    }
    /**
     * <code>optional string host = 3;</code>
     */
    private void setHost(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      host_ = value;
    }
    /**
     * <code>optional string host = 3;</code>
     */
    private void clearHost() {
      bitField0_ = (bitField0_ & ~0x00000001);
      host_ = getDefaultInstance().getHost();
    }
    /**
     * <code>optional string host = 3;</code>
     */
    private void setHostBytes(
        com.google.protobuf.ByteString value) {
      host_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static JwtTokenClaimProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtTokenClaimProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtTokenClaimProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtTokenClaimProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtTokenClaimProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JwtTokenClaimProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JwtTokenClaimProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtTokenClaimProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtTokenClaimProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JwtTokenClaimProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JwtTokenClaimProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JwtTokenClaimProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JwtTokenClaimProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.security.proto.JwtTokenClaimProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          JwtTokenClaimProto, Builder> implements
        JwtTokenClaimProtoOrBuilder {
      // Construct using JwtTokenClaimProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      @java.lang.Override
      public java.util.List<JwtLordelioUserProto> getUserMapList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserMapList());
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      @java.lang.Override
      public int getUserMapCount() {
        return instance.getUserMapCount();
      }/**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      @java.lang.Override
      public JwtLordelioUserProto getUserMap(int index) {
        return instance.getUserMap(index);
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder setUserMap(
          int index, JwtLordelioUserProto value) {
        copyOnWrite();
        instance.setUserMap(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder setUserMap(
          int index, JwtLordelioUserProto.Builder builderForValue) {
        copyOnWrite();
        instance.setUserMap(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder addUserMap(JwtLordelioUserProto value) {
        copyOnWrite();
        instance.addUserMap(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder addUserMap(
          int index, JwtLordelioUserProto value) {
        copyOnWrite();
        instance.addUserMap(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder addUserMap(
          JwtLordelioUserProto.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMap(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder addUserMap(
          int index, JwtLordelioUserProto.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMap(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder addAllUserMap(
          java.lang.Iterable<? extends JwtLordelioUserProto> values) {
        copyOnWrite();
        instance.addAllUserMap(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder clearUserMap() {
        copyOnWrite();
        instance.clearUserMap();
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtLordelioUserProto userMap = 1;</code>
       */
      public Builder removeUserMap(int index) {
        copyOnWrite();
        instance.removeUserMap(index);
        return this;
      }

      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      @java.lang.Override
      public java.util.List<JwtMapProto> getAttributesList() {
        return java.util.Collections.unmodifiableList(
            instance.getAttributesList());
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      @java.lang.Override
      public int getAttributesCount() {
        return instance.getAttributesCount();
      }/**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      @java.lang.Override
      public JwtMapProto getAttributes(int index) {
        return instance.getAttributes(index);
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder setAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.setAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder setAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.setAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder addAttributes(JwtMapProto value) {
        copyOnWrite();
        instance.addAttributes(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder addAttributes(
          int index, JwtMapProto value) {
        copyOnWrite();
        instance.addAttributes(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder addAttributes(
          JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addAttributes(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder addAttributes(
          int index, JwtMapProto.Builder builderForValue) {
        copyOnWrite();
        instance.addAttributes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder addAllAttributes(
          java.lang.Iterable<? extends JwtMapProto> values) {
        copyOnWrite();
        instance.addAllAttributes(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder clearAttributes() {
        copyOnWrite();
        instance.clearAttributes();
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.security.proto.JwtMapProto attributes = 2;</code>
       */
      public Builder removeAttributes(int index) {
        copyOnWrite();
        instance.removeAttributes(index);
        return this;
      }

      /**
       * <code>optional string host = 3;</code>
       */
      @java.lang.Override
      public boolean hasHost() {
        return instance.hasHost();
      }
      /**
       * <code>optional string host = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getHost() {
        return instance.getHost();
      }
      /**
       * <code>optional string host = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHostBytes() {
        return instance.getHostBytes();
      }
      /**
       * <code>optional string host = 3;</code>
       */
      public Builder setHost(
          java.lang.String value) {
        copyOnWrite();
        instance.setHost(value);
        return this;
      }
      /**
       * <code>optional string host = 3;</code>
       */
      public Builder clearHost() {
        copyOnWrite();
        instance.clearHost();
        return this;
      }
      /**
       * <code>optional string host = 3;</code>
       */
      public Builder setHostBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHostBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new JwtTokenClaimProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "userMap_",
              JwtLordelioUserProto.class,
              "attributes_",
              JwtMapProto.class,
              "host_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002" +
                "\u001b\u0003\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<JwtTokenClaimProto> parser = PARSER;
          if (parser == null) {
            synchronized (JwtTokenClaimProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JwtTokenClaimProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final JwtTokenClaimProto DEFAULT_INSTANCE;
    static {
      JwtTokenClaimProto defaultInstance = new JwtTokenClaimProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JwtTokenClaimProto.class, defaultInstance);
    }

    public static JwtTokenClaimProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JwtTokenClaimProto> PARSER;

    public static com.google.protobuf.Parser<JwtTokenClaimProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface JwtTokenClaimProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<JwtLordelioUserProto> getUserMapList();

    JwtLordelioUserProto getUserMap(int index);

    int getUserMapCount();

    java.util.List<JwtMapProto> getAttributesList();

    JwtMapProto getAttributes(int index);

    int getAttributesCount();

    boolean hasHost();

    java.lang.String getHost();

    com.google.protobuf.ByteString getHostBytes();
  }

  public interface JwtMapProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasKey();

    java.lang.String getKey();

    com.google.protobuf.ByteString getKeyBytes();

    boolean hasValue();

    com.google.protobuf.ByteString getValue();
  }

  public interface JwtLordelioUserProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasSecuredPath();

    java.lang.String getSecuredPath();

    com.google.protobuf.ByteString getSecuredPathBytes();

    boolean hasUserId();

    java.lang.String getUserId();

    com.google.protobuf.ByteString getUserIdBytes();

    java.util.List<java.lang.String> getRolesList();

    int getRolesCount();

    java.lang.String getRoles(int index);

    com.google.protobuf.ByteString getRolesBytes(int index);

    java.util.List<java.lang.String> getPermissionsList();

    int getPermissionsCount();

    java.lang.String getPermissions(int index);

    com.google.protobuf.ByteString getPermissionsBytes(int index);

    java.util.List<JwtLordelioActionProto> getLordelioActionPermissionsList();

    int getLordelioActionPermissionsCount();

    JwtLordelioActionProto getLordelioActionPermissions(int index);

    java.util.List<JwtMapProto> getUserAttributesList();

    JwtMapProto getUserAttributes(int index);

    int getUserAttributesCount();

    boolean hasSecurityContextPerTab();

    boolean getSecurityContextPerTab();
  }

  public interface JwtLoginSessionTokenClaimProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<JwtMapProto> getAttributesList();

    JwtMapProto getAttributes(int index);

    int getAttributesCount();

    boolean hasSecuritySuffix();

    java.lang.String getSecuritySuffix();

    com.google.protobuf.ByteString getSecuritySuffixBytes();

    boolean hasUnlockChallenge();

    java.lang.String getUnlockChallenge();

    com.google.protobuf.ByteString getUnlockChallengeBytes();

    boolean hasUnlockToken();

    java.lang.String getUnlockToken();

    com.google.protobuf.ByteString getUnlockTokenBytes();
  }
}
