package org.lordelio.model.browser.proto;

public final class ServerBrowserFrameProto {
  private ServerBrowserFrameProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   *                 SimpleServerEvent for stateless events 
   * </pre>
   *
   * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto}
   */
  public  static final class SimpleServerEventMsgInProto extends
      com.google.protobuf.GeneratedMessageLite<
          SimpleServerEventMsgInProto, SimpleServerEventMsgInProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto)
      SimpleServerEventMsgInProtoOrBuilder {
    private SimpleServerEventMsgInProto() {
    }
    /**
     * <pre>
     *                             possible event types
     * </pre>
     *
     * Protobuf enum {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto}
     */
    public enum SimpleServerEventTypeProto
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>killSwing = 0;</code>
       */
      killSwing(0),
      ;

      /**
       * <code>killSwing = 0;</code>
       */
      public static final int killSwing_VALUE = 0;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static SimpleServerEventTypeProto valueOf(int value) {
        return forNumber(value);
      }

      public static SimpleServerEventTypeProto forNumber(int value) {
        switch (value) {
          case 0: return killSwing;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SimpleServerEventTypeProto>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SimpleServerEventTypeProto> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SimpleServerEventTypeProto>() {
              @java.lang.Override
              public SimpleServerEventTypeProto findValueByNumber(int number) {
                return SimpleServerEventTypeProto.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SimpleServerEventTypeProtoVerifier.INSTANCE;
      }

      private static final class SimpleServerEventTypeProtoVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SimpleServerEventTypeProtoVerifier();
                  @java.lang.Override
                  public boolean isInRange(int number) {
                    return SimpleServerEventTypeProto.forNumber(number) != null;
                  }
                };

      private final int value;

      private SimpleServerEventTypeProto(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto)
    }

    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    public SimpleServerEventMsgInProto.SimpleServerEventTypeProto getType() {
      SimpleServerEventMsgInProto.SimpleServerEventTypeProto result = SimpleServerEventMsgInProto.SimpleServerEventTypeProto.forNumber(type_);
      return result == null ? SimpleServerEventMsgInProto.SimpleServerEventTypeProto.killSwing : result;
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    private void setType(SimpleServerEventMsgInProto.SimpleServerEventTypeProto value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }

    public static SimpleServerEventMsgInProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimpleServerEventMsgInProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimpleServerEventMsgInProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimpleServerEventMsgInProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimpleServerEventMsgInProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SimpleServerEventMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SimpleServerEventMsgInProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *                 SimpleServerEvent for stateless events 
     * </pre>
     *
     * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SimpleServerEventMsgInProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto)
        SimpleServerEventMsgInProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.SimpleServerEventMsgInProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
       */
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
       */
      public SimpleServerEventMsgInProto.SimpleServerEventTypeProto getType() {
        return instance.getType();
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
       */
      public Builder setType(SimpleServerEventMsgInProto.SimpleServerEventTypeProto value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimpleServerEventMsgInProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "type_",
            SimpleServerEventTypeProto.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (SimpleServerEventMsgInProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto)
    private static final SimpleServerEventMsgInProto DEFAULT_INSTANCE;
    static {
      SimpleServerEventMsgInProto defaultInstance = new SimpleServerEventMsgInProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SimpleServerEventMsgInProto.class, defaultInstance);
    }

    public static SimpleServerEventMsgInProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SimpleServerEventMsgInProto> PARSER;

    public static com.google.protobuf.Parser<SimpleServerEventMsgInProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SimpleServerEventMsgInProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto.SimpleServerEventTypeProto type = 1;</code>
     */
    SimpleServerEventMsgInProto.SimpleServerEventTypeProto getType();
  }
  /**
   * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto}
   */
  public  static final class BrowserToServerFrameMsgInProto extends
      com.google.protobuf.GeneratedMessageLite<
          BrowserToServerFrameMsgInProto, BrowserToServerFrameMsgInProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto)
      BrowserToServerFrameMsgInProtoOrBuilder {
    private BrowserToServerFrameMsgInProto() {
      timestamps_ = emptyProtobufList();
      appFrameMsgIn_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int HANDSHAKE_FIELD_NUMBER = 1;
    private org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto handshake_;
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    public boolean hasHandshake() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    public org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto getHandshake() {
      return handshake_ == null ? org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto.getDefaultInstance() : handshake_;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    private void setHandshake(org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto value) {
      value.getClass();
  handshake_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergeHandshake(org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto value) {
      value.getClass();
      if (handshake_ != null &&
          handshake_ != org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto.getDefaultInstance()) {
        handshake_ =
          org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto.newBuilder(handshake_).mergeFrom(value).buildPartial();
      } else {
        handshake_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    private void clearHandshake() {  handshake_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TIMESTAMPS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<TimestampsMsgInProto> timestamps_;
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    @java.lang.Override
    public java.util.List<TimestampsMsgInProto> getTimestampsList() {
      return timestamps_;
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    public java.util.List<? extends TimestampsMsgInProtoOrBuilder>
        getTimestampsOrBuilderList() {
      return timestamps_;
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    @java.lang.Override
    public int getTimestampsCount() {
      return timestamps_.size();
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    @java.lang.Override
    public TimestampsMsgInProto getTimestamps(int index) {
      return timestamps_.get(index);
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    public TimestampsMsgInProtoOrBuilder getTimestampsOrBuilder(
        int index) {
      return timestamps_.get(index);
    }
    private void ensureTimestampsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TimestampsMsgInProto> tmp = timestamps_;
      if (!tmp.isModifiable()) {
        timestamps_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void setTimestamps(
        int index, TimestampsMsgInProto value) {
      value.getClass();
  ensureTimestampsIsMutable();
      timestamps_.set(index, value);
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void addTimestamps(TimestampsMsgInProto value) {
      value.getClass();
  ensureTimestampsIsMutable();
      timestamps_.add(value);
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void addTimestamps(
        int index, TimestampsMsgInProto value) {
      value.getClass();
  ensureTimestampsIsMutable();
      timestamps_.add(index, value);
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void addAllTimestamps(
        java.lang.Iterable<? extends TimestampsMsgInProto> values) {
      ensureTimestampsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, timestamps_);
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void clearTimestamps() {
      timestamps_ = emptyProtobufList();
    }
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    private void removeTimestamps(int index) {
      ensureTimestampsIsMutable();
      timestamps_.remove(index);
    }

    public static final int TABS_FIELD_NUMBER = 3;
    private org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto tabs_;
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    public boolean hasTabs() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    public org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto getTabs() {
      return tabs_ == null ? org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto.getDefaultInstance() : tabs_;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    private void setTabs(org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto value) {
      value.getClass();
  tabs_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergeTabs(org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto value) {
      value.getClass();
      if (tabs_ != null &&
          tabs_ != org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto.getDefaultInstance()) {
        tabs_ =
          org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto.newBuilder(tabs_).mergeFrom(value).buildPartial();
      } else {
        tabs_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    private void clearTabs() {  tabs_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LOGINHANDSHAKE_FIELD_NUMBER = 4;
    private LoginHandshakeMsgInProto loginHandshake_;
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    public boolean hasLoginHandshake() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    public LoginHandshakeMsgInProto getLoginHandshake() {
      return loginHandshake_ == null ? LoginHandshakeMsgInProto.getDefaultInstance() : loginHandshake_;
    }
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    private void setLoginHandshake(LoginHandshakeMsgInProto value) {
      value.getClass();
  loginHandshake_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergeLoginHandshake(LoginHandshakeMsgInProto value) {
      value.getClass();
      if (loginHandshake_ != null &&
          loginHandshake_ != LoginHandshakeMsgInProto.getDefaultInstance()) {
        loginHandshake_ =
          LoginHandshakeMsgInProto.newBuilder(loginHandshake_).mergeFrom(value).buildPartial();
      } else {
        loginHandshake_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    private void clearLoginHandshake() {  loginHandshake_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SIMPLESERVEREVENT_FIELD_NUMBER = 5;
    private SimpleServerEventMsgInProto simpleServerEvent_;
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    public boolean hasSimpleServerEvent() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    public SimpleServerEventMsgInProto getSimpleServerEvent() {
      return simpleServerEvent_ == null ? SimpleServerEventMsgInProto.getDefaultInstance() : simpleServerEvent_;
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    private void setSimpleServerEvent(SimpleServerEventMsgInProto value) {
      value.getClass();
  simpleServerEvent_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergeSimpleServerEvent(SimpleServerEventMsgInProto value) {
      value.getClass();
      if (simpleServerEvent_ != null &&
          simpleServerEvent_ != SimpleServerEventMsgInProto.getDefaultInstance()) {
        simpleServerEvent_ =
          SimpleServerEventMsgInProto.newBuilder(simpleServerEvent_).mergeFrom(value).buildPartial();
      } else {
        simpleServerEvent_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    private void clearSimpleServerEvent() {  simpleServerEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int APPFRAMEMSGIN_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString appFrameMsgIn_;
    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    public boolean hasAppFrameMsgIn() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    public com.google.protobuf.ByteString getAppFrameMsgIn() {
      return appFrameMsgIn_;
    }
    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    private void setAppFrameMsgIn(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      appFrameMsgIn_ = value;
    }
    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    private void clearAppFrameMsgIn() {  bitField0_ = (bitField0_ & ~0x00000010);
      appFrameMsgIn_ = getDefaultInstance().getAppFrameMsgIn();
    }

    public static final int PARTIALPAYLOAD_FIELD_NUMBER = 7;
    private org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto partialPayload_;
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    public boolean hasPartialPayload() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    public org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload() {
      return partialPayload_ == null ? org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.getDefaultInstance() : partialPayload_;
    }
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    private void setPartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
      value.getClass();
  partialPayload_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergePartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
      value.getClass();
      if (partialPayload_ != null &&
          partialPayload_ != org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.getDefaultInstance()) {
        partialPayload_ =
          org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.newBuilder(partialPayload_).mergeFrom(value).buildPartial();
      } else {
        partialPayload_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    private void clearPartialPayload() {  partialPayload_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static BrowserToServerFrameMsgInProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BrowserToServerFrameMsgInProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BrowserToServerFrameMsgInProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BrowserToServerFrameMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BrowserToServerFrameMsgInProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BrowserToServerFrameMsgInProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto)
        BrowserToServerFrameMsgInProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.BrowserToServerFrameMsgInProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public boolean hasHandshake() {
        return instance.hasHandshake();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto getHandshake() {
        return instance.getHandshake();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public Builder setHandshake(org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto value) {
        copyOnWrite();
        instance.setHandshake(value);
        return this;
        }
      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public Builder setHandshake(
          org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto.Builder builderForValue) {
        copyOnWrite();
        instance.setHandshake((org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto) builderForValue.build());
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public Builder mergeHandshake(org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto value) {
        copyOnWrite();
        instance.mergeHandshake(value);
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
       */
      public Builder clearHandshake() {  copyOnWrite();
        instance.clearHandshake();
        return this;
      }

      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      @java.lang.Override
      public java.util.List<TimestampsMsgInProto> getTimestampsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTimestampsList());
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      @java.lang.Override
      public int getTimestampsCount() {
        return instance.getTimestampsCount();
      }/**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      @java.lang.Override
      public TimestampsMsgInProto getTimestamps(int index) {
        return instance.getTimestamps(index);
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder setTimestamps(
          int index, TimestampsMsgInProto value) {
        copyOnWrite();
        instance.setTimestamps(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder setTimestamps(
          int index, TimestampsMsgInProto.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamps(index,
            (TimestampsMsgInProto) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder addTimestamps(TimestampsMsgInProto value) {
        copyOnWrite();
        instance.addTimestamps(value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder addTimestamps(
          int index, TimestampsMsgInProto value) {
        copyOnWrite();
        instance.addTimestamps(index, value);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder addTimestamps(
          TimestampsMsgInProto.Builder builderForValue) {
        copyOnWrite();
        instance.addTimestamps((TimestampsMsgInProto) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder addTimestamps(
          int index, TimestampsMsgInProto.Builder builderForValue) {
        copyOnWrite();
        instance.addTimestamps(index,
            (TimestampsMsgInProto) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder addAllTimestamps(
          java.lang.Iterable<? extends TimestampsMsgInProto> values) {
        copyOnWrite();
        instance.addAllTimestamps(values);
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder clearTimestamps() {
        copyOnWrite();
        instance.clearTimestamps();
        return this;
      }
      /**
       * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
       */
      public Builder removeTimestamps(int index) {
        copyOnWrite();
        instance.removeTimestamps(index);
        return this;
      }

      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public boolean hasTabs() {
        return instance.hasTabs();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto getTabs() {
        return instance.getTabs();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public Builder setTabs(org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto value) {
        copyOnWrite();
        instance.setTabs(value);
        return this;
        }
      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public Builder setTabs(
          org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto.Builder builderForValue) {
        copyOnWrite();
        instance.setTabs((org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto) builderForValue.build());
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public Builder mergeTabs(org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto value) {
        copyOnWrite();
        instance.mergeTabs(value);
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
       */
      public Builder clearTabs() {  copyOnWrite();
        instance.clearTabs();
        return this;
      }

      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public boolean hasLoginHandshake() {
        return instance.hasLoginHandshake();
      }
      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public LoginHandshakeMsgInProto getLoginHandshake() {
        return instance.getLoginHandshake();
      }
      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public Builder setLoginHandshake(LoginHandshakeMsgInProto value) {
        copyOnWrite();
        instance.setLoginHandshake(value);
        return this;
        }
      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public Builder setLoginHandshake(
          LoginHandshakeMsgInProto.Builder builderForValue) {
        copyOnWrite();
        instance.setLoginHandshake((LoginHandshakeMsgInProto) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public Builder mergeLoginHandshake(LoginHandshakeMsgInProto value) {
        copyOnWrite();
        instance.mergeLoginHandshake(value);
        return this;
      }
      /**
       * <pre>
       *                 login handshake
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
       */
      public Builder clearLoginHandshake() {  copyOnWrite();
        instance.clearLoginHandshake();
        return this;
      }

      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public boolean hasSimpleServerEvent() {
        return instance.hasSimpleServerEvent();
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public SimpleServerEventMsgInProto getSimpleServerEvent() {
        return instance.getSimpleServerEvent();
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public Builder setSimpleServerEvent(SimpleServerEventMsgInProto value) {
        copyOnWrite();
        instance.setSimpleServerEvent(value);
        return this;
        }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public Builder setSimpleServerEvent(
          SimpleServerEventMsgInProto.Builder builderForValue) {
        copyOnWrite();
        instance.setSimpleServerEvent((SimpleServerEventMsgInProto) builderForValue.build());
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public Builder mergeSimpleServerEvent(SimpleServerEventMsgInProto value) {
        copyOnWrite();
        instance.mergeSimpleServerEvent(value);
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
       */
      public Builder clearSimpleServerEvent() {  copyOnWrite();
        instance.clearSimpleServerEvent();
        return this;
      }

      /**
       * <pre>
       *                 json payload from client swing
       * </pre>
       *
       * <code>optional bytes appFrameMsgIn = 6;</code>
       */
      public boolean hasAppFrameMsgIn() {
        return instance.hasAppFrameMsgIn();
      }
      /**
       * <pre>
       *                 json payload from client swing
       * </pre>
       *
       * <code>optional bytes appFrameMsgIn = 6;</code>
       */
      public com.google.protobuf.ByteString getAppFrameMsgIn() {
        return instance.getAppFrameMsgIn();
      }
      /**
       * <pre>
       *                 json payload from client swing
       * </pre>
       *
       * <code>optional bytes appFrameMsgIn = 6;</code>
       */
      public Builder setAppFrameMsgIn(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppFrameMsgIn(value);
        return this;
      }
      /**
       * <pre>
       *                 json payload from client swing
       * </pre>
       *
       * <code>optional bytes appFrameMsgIn = 6;</code>
       */
      public Builder clearAppFrameMsgIn() {  copyOnWrite();
        instance.clearAppFrameMsgIn();
        return this;
      }

      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public boolean hasPartialPayload() {
        return instance.hasPartialPayload();
      }
      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload() {
        return instance.getPartialPayload();
      }
      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public Builder setPartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
        copyOnWrite();
        instance.setPartialPayload(value);
        return this;
        }
      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public Builder setPartialPayload(
          org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.Builder builderForValue) {
        copyOnWrite();
        instance.setPartialPayload((org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public Builder mergePartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
        copyOnWrite();
        instance.mergePartialPayload(value);
        return this;
      }
      /**
       * <pre>
       *                 partial payload handling
       * </pre>
       *
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
       */
      public Builder clearPartialPayload() {  copyOnWrite();
        instance.clearPartialPayload();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BrowserToServerFrameMsgInProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "handshake_",
            "timestamps_",
            TimestampsMsgInProto.class,
            "tabs_",
            "loginHandshake_",
            "simpleServerEvent_",
            "appFrameMsgIn_",
            "partialPayload_",
          };
          java.lang.String info =
              "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\u0001\u0001\u1409\0\u0002\u001b\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u100a\u0004\u0007\u1009\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BrowserToServerFrameMsgInProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // 2 means not yet computed
    private byte memoizedIsInitialized = 2;

    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto)
    private static final BrowserToServerFrameMsgInProto DEFAULT_INSTANCE;
    static {
      BrowserToServerFrameMsgInProto defaultInstance = new BrowserToServerFrameMsgInProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BrowserToServerFrameMsgInProto.class, defaultInstance);
    }

    public static BrowserToServerFrameMsgInProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BrowserToServerFrameMsgInProto> PARSER;

    public static com.google.protobuf.Parser<BrowserToServerFrameMsgInProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface BrowserToServerFrameMsgInProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    boolean hasHandshake();
    /**
     * <code>optional .org.lordelio.model.common.proto.ConnectionHandshakeMsgProto handshake = 1;</code>
     */
    org.lordelio.model.common.proto.CommonProto.ConnectionHandshakeMsgProto getHandshake();

    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    java.util.List<TimestampsMsgInProto> 
        getTimestampsList();
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    TimestampsMsgInProto getTimestamps(int index);
    /**
     * <code>repeated .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto timestamps = 2;</code>
     */
    int getTimestampsCount();

    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    boolean hasTabs();
    /**
     * <code>optional .org.lordelio.model.common.proto.TabsUpdateMsgProto tabs = 3;</code>
     */
    org.lordelio.model.common.proto.CommonProto.TabsUpdateMsgProto getTabs();

    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    boolean hasLoginHandshake();
    /**
     * <pre>
     *                 login handshake
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto loginHandshake = 4;</code>
     */
    LoginHandshakeMsgInProto getLoginHandshake();

    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    boolean hasSimpleServerEvent();
    /**
     * <code>optional .org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.SimpleServerEventMsgInProto simpleServerEvent = 5;</code>
     */
    SimpleServerEventMsgInProto getSimpleServerEvent();

    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    boolean hasAppFrameMsgIn();
    /**
     * <pre>
     *                 json payload from client swing
     * </pre>
     *
     * <code>optional bytes appFrameMsgIn = 6;</code>
     */
    com.google.protobuf.ByteString getAppFrameMsgIn();

    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    boolean hasPartialPayload();
    /**
     * <pre>
     *                 partial payload handling
     * </pre>
     *
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 7;</code>
     */
    org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload();
  }
  /**
   * <pre>
   *                 server frame msg input
   * </pre>
   *
   * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto}
   */
  public  static final class LoginHandshakeMsgInProto extends
      com.google.protobuf.GeneratedMessageLite<
          LoginHandshakeMsgInProto, LoginHandshakeMsgInProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto)
      LoginHandshakeMsgInProtoOrBuilder {
    private LoginHandshakeMsgInProto() {
      token_ = "";
      securitySuffix_ = "";
      customArgs_ = "";
    }
    private int bitField0_;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_;
    /**
     * <code>optional string token = 1;</code>
     */
    public boolean hasToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public String getToken() {
      return token_;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>optional string token = 1;</code>
     */
    private void setToken(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      token_ = value;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    private void clearToken() {  bitField0_ = (bitField0_ & ~0x00000001);
      token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>optional string token = 1;</code>
     */
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      token_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SECURITYSUFFIX_FIELD_NUMBER = 2;
    private String securitySuffix_;
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    public boolean hasSecuritySuffix() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    public String getSecuritySuffix() {
      return securitySuffix_;
    }
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSecuritySuffixBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(securitySuffix_);
    }
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    private void setSecuritySuffix(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      securitySuffix_ = value;
    }
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    private void clearSecuritySuffix() {  bitField0_ = (bitField0_ & ~0x00000002);
      securitySuffix_ = getDefaultInstance().getSecuritySuffix();
    }
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    private void setSecuritySuffixBytes(
        com.google.protobuf.ByteString value) {
      securitySuffix_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int CUSTOMARGS_FIELD_NUMBER = 3;
    private String customArgs_;
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    public boolean hasCustomArgs() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    public String getCustomArgs() {
      return customArgs_;
    }
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCustomArgsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(customArgs_);
    }
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    private void setCustomArgs(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      customArgs_ = value;
    }
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    private void clearCustomArgs() {  bitField0_ = (bitField0_ & ~0x00000004);
      customArgs_ = getDefaultInstance().getCustomArgs();
    }
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    private void setCustomArgsBytes(
        com.google.protobuf.ByteString value) {
      customArgs_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static LoginHandshakeMsgInProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginHandshakeMsgInProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginHandshakeMsgInProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginHandshakeMsgInProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginHandshakeMsgInProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginHandshakeMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LoginHandshakeMsgInProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *                 server frame msg input
     * </pre>
     *
     * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LoginHandshakeMsgInProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto)
        LoginHandshakeMsgInProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.LoginHandshakeMsgInProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string token = 1;</code>
       */
      public boolean hasToken() {
        return instance.hasToken();
      }
      /**
       * <code>optional string token = 1;</code>
       */
      public String getToken() {
        return instance.getToken();
      }
      /**
       * <code>optional string token = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <code>optional string token = 1;</code>
       */
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <code>optional string token = 1;</code>
       */
      public Builder clearToken() {  copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <code>optional string token = 1;</code>
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public boolean hasSecuritySuffix() {
        return instance.hasSecuritySuffix();
      }
      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public String getSecuritySuffix() {
        return instance.getSecuritySuffix();
      }
      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSecuritySuffixBytes() {
        return instance.getSecuritySuffixBytes();
      }
      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder setSecuritySuffix(
          String value) {
        copyOnWrite();
        instance.setSecuritySuffix(value);
        return this;
      }
      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder clearSecuritySuffix() {  copyOnWrite();
        instance.clearSecuritySuffix();
        return this;
      }
      /**
       * <pre>
       *                 security
       * </pre>
       *
       * <code>optional string securitySuffix = 2;</code>
       */
      public Builder setSecuritySuffixBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecuritySuffixBytes(value);
        return this;
      }

      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public boolean hasCustomArgs() {
        return instance.hasCustomArgs();
      }
      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public String getCustomArgs() {
        return instance.getCustomArgs();
      }
      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCustomArgsBytes() {
        return instance.getCustomArgsBytes();
      }
      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public Builder setCustomArgs(
          String value) {
        copyOnWrite();
        instance.setCustomArgs(value);
        return this;
      }
      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public Builder clearCustomArgs() {  copyOnWrite();
        instance.clearCustomArgs();
        return this;
      }
      /**
       * <pre>
       *                 custom args
       * </pre>
       *
       * <code>optional string customArgs = 3;</code>
       */
      public Builder setCustomArgsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCustomArgsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LoginHandshakeMsgInProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "token_",
            "securitySuffix_",
            "customArgs_",
          };
          java.lang.String info =
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (LoginHandshakeMsgInProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto)
    private static final LoginHandshakeMsgInProto DEFAULT_INSTANCE;
    static {
      LoginHandshakeMsgInProto defaultInstance = new LoginHandshakeMsgInProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LoginHandshakeMsgInProto.class, defaultInstance);
    }

    public static LoginHandshakeMsgInProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginHandshakeMsgInProto> PARSER;

    public static com.google.protobuf.Parser<LoginHandshakeMsgInProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface LoginHandshakeMsgInProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.LoginHandshakeMsgInProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string token = 1;</code>
     */
    boolean hasToken();
    /**
     * <code>optional string token = 1;</code>
     */
    String getToken();
    /**
     * <code>optional string token = 1;</code>
     */
    com.google.protobuf.ByteString
        getTokenBytes();

    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    boolean hasSecuritySuffix();
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    String getSecuritySuffix();
    /**
     * <pre>
     *                 security
     * </pre>
     *
     * <code>optional string securitySuffix = 2;</code>
     */
    com.google.protobuf.ByteString
        getSecuritySuffixBytes();

    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    boolean hasCustomArgs();
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    String getCustomArgs();
    /**
     * <pre>
     *                 custom args
     * </pre>
     *
     * <code>optional string customArgs = 3;</code>
     */
    com.google.protobuf.ByteString
        getCustomArgsBytes();
  }
  /**
   * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto}
   */
  public  static final class TimestampsMsgInProto extends
      com.google.protobuf.GeneratedMessageLite<
          TimestampsMsgInProto, TimestampsMsgInProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto)
      TimestampsMsgInProtoOrBuilder {
    private TimestampsMsgInProto() {
      startTimestamp_ = "";
      sendTimestamp_ = "";
      renderingTime_ = "";
    }
    private int bitField0_;
    public static final int STARTTIMESTAMP_FIELD_NUMBER = 1;
    private String startTimestamp_;
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    public boolean hasStartTimestamp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    public String getStartTimestamp() {
      return startTimestamp_;
    }
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStartTimestampBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(startTimestamp_);
    }
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    private void setStartTimestamp(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      startTimestamp_ = value;
    }
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    private void clearStartTimestamp() {  bitField0_ = (bitField0_ & ~0x00000001);
      startTimestamp_ = getDefaultInstance().getStartTimestamp();
    }
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    private void setStartTimestampBytes(
        com.google.protobuf.ByteString value) {
      startTimestamp_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SENDTIMESTAMP_FIELD_NUMBER = 2;
    private String sendTimestamp_;
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    public boolean hasSendTimestamp() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    public String getSendTimestamp() {
      return sendTimestamp_;
    }
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSendTimestampBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sendTimestamp_);
    }
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    private void setSendTimestamp(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      sendTimestamp_ = value;
    }
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    private void clearSendTimestamp() {  bitField0_ = (bitField0_ & ~0x00000002);
      sendTimestamp_ = getDefaultInstance().getSendTimestamp();
    }
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    private void setSendTimestampBytes(
        com.google.protobuf.ByteString value) {
      sendTimestamp_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int RENDERINGTIME_FIELD_NUMBER = 3;
    private String renderingTime_;
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    public boolean hasRenderingTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    public String getRenderingTime() {
      return renderingTime_;
    }
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRenderingTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(renderingTime_);
    }
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    private void setRenderingTime(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      renderingTime_ = value;
    }
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    private void clearRenderingTime() {  bitField0_ = (bitField0_ & ~0x00000004);
      renderingTime_ = getDefaultInstance().getRenderingTime();
    }
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    private void setRenderingTimeBytes(
        com.google.protobuf.ByteString value) {
      renderingTime_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PING_FIELD_NUMBER = 4;
    private int ping_;
    /**
     * <code>optional sint32 ping = 4;</code>
     */
    public boolean hasPing() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional sint32 ping = 4;</code>
     */
    public int getPing() {
      return ping_;
    }
    /**
     * <code>optional sint32 ping = 4;</code>
     */
    private void setPing(int value) {
      bitField0_ |= 0x00000008;
      ping_ = value;
    }
    /**
     * <code>optional sint32 ping = 4;</code>
     */
    private void clearPing() {
      bitField0_ = (bitField0_ & ~0x00000008);
      ping_ = 0;
    }

    public static TimestampsMsgInProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TimestampsMsgInProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimestampsMsgInProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TimestampsMsgInProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimestampsMsgInProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TimestampsMsgInProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimestampsMsgInProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TimestampsMsgInProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimestampsMsgInProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimestampsMsgInProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimestampsMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TimestampsMsgInProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TimestampsMsgInProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TimestampsMsgInProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto)
        TimestampsMsgInProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.TimestampsMsgInProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public boolean hasStartTimestamp() {
        return instance.hasStartTimestamp();
      }
      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public String getStartTimestamp() {
        return instance.getStartTimestamp();
      }
      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStartTimestampBytes() {
        return instance.getStartTimestampBytes();
      }
      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public Builder setStartTimestamp(
          String value) {
        copyOnWrite();
        instance.setStartTimestamp(value);
        return this;
      }
      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public Builder clearStartTimestamp() {  copyOnWrite();
        instance.clearStartTimestamp();
        return this;
      }
      /**
       * <code>optional string startTimestamp = 1;</code>
       */
      public Builder setStartTimestampBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStartTimestampBytes(value);
        return this;
      }

      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public boolean hasSendTimestamp() {
        return instance.hasSendTimestamp();
      }
      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public String getSendTimestamp() {
        return instance.getSendTimestamp();
      }
      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSendTimestampBytes() {
        return instance.getSendTimestampBytes();
      }
      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public Builder setSendTimestamp(
          String value) {
        copyOnWrite();
        instance.setSendTimestamp(value);
        return this;
      }
      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public Builder clearSendTimestamp() {  copyOnWrite();
        instance.clearSendTimestamp();
        return this;
      }
      /**
       * <code>optional string sendTimestamp = 2;</code>
       */
      public Builder setSendTimestampBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSendTimestampBytes(value);
        return this;
      }

      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public boolean hasRenderingTime() {
        return instance.hasRenderingTime();
      }
      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public String getRenderingTime() {
        return instance.getRenderingTime();
      }
      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public com.google.protobuf.ByteString
          getRenderingTimeBytes() {
        return instance.getRenderingTimeBytes();
      }
      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public Builder setRenderingTime(
          String value) {
        copyOnWrite();
        instance.setRenderingTime(value);
        return this;
      }
      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public Builder clearRenderingTime() {  copyOnWrite();
        instance.clearRenderingTime();
        return this;
      }
      /**
       * <code>optional string renderingTime = 3;</code>
       */
      public Builder setRenderingTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRenderingTimeBytes(value);
        return this;
      }

      /**
       * <code>optional sint32 ping = 4;</code>
       */
      public boolean hasPing() {
        return instance.hasPing();
      }
      /**
       * <code>optional sint32 ping = 4;</code>
       */
      public int getPing() {
        return instance.getPing();
      }
      /**
       * <code>optional sint32 ping = 4;</code>
       */
      public Builder setPing(int value) {
        copyOnWrite();
        instance.setPing(value);
        return this;
      }
      /**
       * <code>optional sint32 ping = 4;</code>
       */
      public Builder clearPing() {  copyOnWrite();
        instance.clearPing();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TimestampsMsgInProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "startTimestamp_",
            "sendTimestamp_",
            "renderingTime_",
            "ping_",
          };
          java.lang.String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100f\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (TimestampsMsgInProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto)
    private static final TimestampsMsgInProto DEFAULT_INSTANCE;
    static {
      TimestampsMsgInProto defaultInstance = new TimestampsMsgInProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TimestampsMsgInProto.class, defaultInstance);
    }

    public static TimestampsMsgInProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TimestampsMsgInProto> PARSER;

    public static com.google.protobuf.Parser<TimestampsMsgInProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface TimestampsMsgInProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.BrowserToServerFrameMsgInProto.TimestampsMsgInProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    boolean hasStartTimestamp();
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    String getStartTimestamp();
    /**
     * <code>optional string startTimestamp = 1;</code>
     */
    com.google.protobuf.ByteString
        getStartTimestampBytes();

    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    boolean hasSendTimestamp();
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    String getSendTimestamp();
    /**
     * <code>optional string sendTimestamp = 2;</code>
     */
    com.google.protobuf.ByteString
        getSendTimestampBytes();

    /**
     * <code>optional string renderingTime = 3;</code>
     */
    boolean hasRenderingTime();
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    String getRenderingTime();
    /**
     * <code>optional string renderingTime = 3;</code>
     */
    com.google.protobuf.ByteString
        getRenderingTimeBytes();

    /**
     * <code>optional sint32 ping = 4;</code>
     */
    boolean hasPing();
    /**
     * <code>optional sint32 ping = 4;</code>
     */
    int getPing();
  }
  /**
   * <pre>
   *                 server frame msg output
   * </pre>
   *
   * Protobuf type {@code org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto}
   */
  public  static final class ServerToBrowserFrameMsgOutProto extends
      com.google.protobuf.GeneratedMessageLite<
          ServerToBrowserFrameMsgOutProto, ServerToBrowserFrameMsgOutProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto)
      ServerToBrowserFrameMsgOutProtoOrBuilder {
    private ServerToBrowserFrameMsgOutProto() {
      appFrameMsgOut_ = com.google.protobuf.ByteString.EMPTY;
      targetTab_ = "";
    }
    private int bitField0_;
    public static final int APPFRAMEMSGOUT_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString appFrameMsgOut_;
    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    public boolean hasAppFrameMsgOut() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    public com.google.protobuf.ByteString getAppFrameMsgOut() {
      return appFrameMsgOut_;
    }
    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    private void setAppFrameMsgOut(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      appFrameMsgOut_ = value;
    }
    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    private void clearAppFrameMsgOut() {  bitField0_ = (bitField0_ & ~0x00000001);
      appFrameMsgOut_ = getDefaultInstance().getAppFrameMsgOut();
    }

    public static final int TARGETTAB_FIELD_NUMBER = 2;
    private String targetTab_;
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    public boolean hasTargetTab() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    public String getTargetTab() {
      return targetTab_;
    }
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTargetTabBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(targetTab_);
    }
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    private void setTargetTab(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      targetTab_ = value;
    }
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    private void clearTargetTab() {  bitField0_ = (bitField0_ & ~0x00000002);
      targetTab_ = getDefaultInstance().getTargetTab();
    }
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    private void setTargetTabBytes(
        com.google.protobuf.ByteString value) {
      targetTab_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int CONNECTIONINFO_FIELD_NUMBER = 3;
    private ConnectionInfoMsgOutProto connectionInfo_;
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    public boolean hasConnectionInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    public ConnectionInfoMsgOutProto getConnectionInfo() {
      return connectionInfo_ == null ? ConnectionInfoMsgOutProto.getDefaultInstance() : connectionInfo_;
    }
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    private void setConnectionInfo(ConnectionInfoMsgOutProto value) {
      value.getClass();
  connectionInfo_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergeConnectionInfo(ConnectionInfoMsgOutProto value) {
      value.getClass();
      if (connectionInfo_ != null &&
          connectionInfo_ != ConnectionInfoMsgOutProto.getDefaultInstance()) {
        connectionInfo_ =
          ConnectionInfoMsgOutProto.newBuilder(connectionInfo_).mergeFrom(value).buildPartial();
      } else {
        connectionInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    private void clearConnectionInfo() {  connectionInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PARTIALPAYLOAD_FIELD_NUMBER = 4;
    private org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto partialPayload_;
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    public boolean hasPartialPayload() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    public org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload() {
      return partialPayload_ == null ? org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.getDefaultInstance() : partialPayload_;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    private void setPartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
      value.getClass();
  partialPayload_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")

    private void mergePartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
      value.getClass();
      if (partialPayload_ != null &&
          partialPayload_ != org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.getDefaultInstance()) {
        partialPayload_ =
          org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.newBuilder(partialPayload_).mergeFrom(value).buildPartial();
      } else {
        partialPayload_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    private void clearPartialPayload() {  partialPayload_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static ServerToBrowserFrameMsgOutProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerToBrowserFrameMsgOutProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerToBrowserFrameMsgOutProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerToBrowserFrameMsgOutProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServerToBrowserFrameMsgOutProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *                 server frame msg output
     * </pre>
     *
     * Protobuf type {@code org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ServerToBrowserFrameMsgOutProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto)
        ServerToBrowserFrameMsgOutProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.ServerToBrowserFrameMsgOutProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *                             payload to client browser
       * </pre>
       *
       * <code>optional bytes appFrameMsgOut = 1;</code>
       */
      public boolean hasAppFrameMsgOut() {
        return instance.hasAppFrameMsgOut();
      }
      /**
       * <pre>
       *                             payload to client browser
       * </pre>
       *
       * <code>optional bytes appFrameMsgOut = 1;</code>
       */
      public com.google.protobuf.ByteString getAppFrameMsgOut() {
        return instance.getAppFrameMsgOut();
      }
      /**
       * <pre>
       *                             payload to client browser
       * </pre>
       *
       * <code>optional bytes appFrameMsgOut = 1;</code>
       */
      public Builder setAppFrameMsgOut(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppFrameMsgOut(value);
        return this;
      }
      /**
       * <pre>
       *                             payload to client browser
       * </pre>
       *
       * <code>optional bytes appFrameMsgOut = 1;</code>
       */
      public Builder clearAppFrameMsgOut() {  copyOnWrite();
        instance.clearAppFrameMsgOut();
        return this;
      }

      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public boolean hasTargetTab() {
        return instance.hasTargetTab();
      }
      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public String getTargetTab() {
        return instance.getTargetTab();
      }
      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTargetTabBytes() {
        return instance.getTargetTabBytes();
      }
      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public Builder setTargetTab(
          String value) {
        copyOnWrite();
        instance.setTargetTab(value);
        return this;
      }
      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public Builder clearTargetTab() {  copyOnWrite();
        instance.clearTargetTab();
        return this;
      }
      /**
       * <pre>
       *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
       * </pre>
       *
       * <code>optional string targetTab = 2;</code>
       */
      public Builder setTargetTabBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTargetTabBytes(value);
        return this;
      }

      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public boolean hasConnectionInfo() {
        return instance.hasConnectionInfo();
      }
      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public ConnectionInfoMsgOutProto getConnectionInfo() {
        return instance.getConnectionInfo();
      }
      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public Builder setConnectionInfo(ConnectionInfoMsgOutProto value) {
        copyOnWrite();
        instance.setConnectionInfo(value);
        return this;
        }
      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public Builder setConnectionInfo(
          ConnectionInfoMsgOutProto.Builder builderForValue) {
        copyOnWrite();
        instance.setConnectionInfo((ConnectionInfoMsgOutProto) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public Builder mergeConnectionInfo(ConnectionInfoMsgOutProto value) {
        copyOnWrite();
        instance.mergeConnectionInfo(value);
        return this;
      }
      /**
       * <pre>
       *                             ServerId and SessionPoolId to echo back to client
       * </pre>
       *
       * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
       */
      public Builder clearConnectionInfo() {  copyOnWrite();
        instance.clearConnectionInfo();
        return this;
      }

      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public boolean hasPartialPayload() {
        return instance.hasPartialPayload();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload() {
        return instance.getPartialPayload();
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public Builder setPartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
        copyOnWrite();
        instance.setPartialPayload(value);
        return this;
        }
      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public Builder setPartialPayload(
          org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto.Builder builderForValue) {
        copyOnWrite();
        instance.setPartialPayload((org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto) builderForValue.build());
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public Builder mergePartialPayload(org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto value) {
        copyOnWrite();
        instance.mergePartialPayload(value);
        return this;
      }
      /**
       * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
       */
      public Builder clearPartialPayload() {  copyOnWrite();
        instance.clearPartialPayload();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServerToBrowserFrameMsgOutProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "appFrameMsgOut_",
            "targetTab_",
            "connectionInfo_",
            "partialPayload_",
          };
          java.lang.String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100a\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (ServerToBrowserFrameMsgOutProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto)
    private static final ServerToBrowserFrameMsgOutProto DEFAULT_INSTANCE;
    static {
      ServerToBrowserFrameMsgOutProto defaultInstance = new ServerToBrowserFrameMsgOutProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ServerToBrowserFrameMsgOutProto.class, defaultInstance);
    }

    public static ServerToBrowserFrameMsgOutProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServerToBrowserFrameMsgOutProto> PARSER;

    public static com.google.protobuf.Parser<ServerToBrowserFrameMsgOutProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ServerToBrowserFrameMsgOutProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    boolean hasAppFrameMsgOut();
    /**
     * <pre>
     *                             payload to client browser
     * </pre>
     *
     * <code>optional bytes appFrameMsgOut = 1;</code>
     */
    com.google.protobuf.ByteString getAppFrameMsgOut();

    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    boolean hasTargetTab();
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    String getTargetTab();
    /**
     * <pre>
     *                             case when tab where event came from no longer exist, string instead of uuid because it can be null
     * </pre>
     *
     * <code>optional string targetTab = 2;</code>
     */
    com.google.protobuf.ByteString
        getTargetTabBytes();

    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    boolean hasConnectionInfo();
    /**
     * <pre>
     *                             ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * <code>optional .org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto connectionInfo = 3;</code>
     */
    ConnectionInfoMsgOutProto getConnectionInfo();

    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    boolean hasPartialPayload();
    /**
     * <code>optional .org.lordelio.model.common.proto.PartialPayloadMsgProto partialPayload = 4;</code>
     */
    org.lordelio.model.common.proto.CommonProto.PartialPayloadMsgProto getPartialPayload();
  }
  /**
   * Protobuf type {@code org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto}
   */
  public  static final class ConnectionInfoMsgOutProto extends
      com.google.protobuf.GeneratedMessageLite<
          ConnectionInfoMsgOutProto, ConnectionInfoMsgOutProto.Builder> implements
      // @@protoc_insertion_point(message_implements:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto)
      ConnectionInfoMsgOutProtoOrBuilder {
    private ConnectionInfoMsgOutProto() {
      serverId_ = "";
      sessionPoolId_ = "";
    }
    private int bitField0_;
    public static final int SERVERID_FIELD_NUMBER = 1;
    private String serverId_;
    /**
     * <code>optional string serverId = 1;</code>
     */
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string serverId = 1;</code>
     */
    public String getServerId() {
      return serverId_;
    }
    /**
     * <code>optional string serverId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getServerIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serverId_);
    }
    /**
     * <code>optional string serverId = 1;</code>
     */
    private void setServerId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      serverId_ = value;
    }
    /**
     * <code>optional string serverId = 1;</code>
     */
    private void clearServerId() {  bitField0_ = (bitField0_ & ~0x00000001);
      serverId_ = getDefaultInstance().getServerId();
    }
    /**
     * <code>optional string serverId = 1;</code>
     */
    private void setServerIdBytes(
        com.google.protobuf.ByteString value) {
      serverId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SESSIONPOOLID_FIELD_NUMBER = 2;
    private String sessionPoolId_;
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    public boolean hasSessionPoolId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    public String getSessionPoolId() {
      return sessionPoolId_;
    }
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSessionPoolIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessionPoolId_);
    }
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    private void setSessionPoolId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      sessionPoolId_ = value;
    }
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    private void clearSessionPoolId() {  bitField0_ = (bitField0_ & ~0x00000002);
      sessionPoolId_ = getDefaultInstance().getSessionPoolId();
    }
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    private void setSessionPoolIdBytes(
        com.google.protobuf.ByteString value) {
      sessionPoolId_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static ConnectionInfoMsgOutProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectionInfoMsgOutProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectionInfoMsgOutProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectionInfoMsgOutProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectionInfoMsgOutProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConnectionInfoMsgOutProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConnectionInfoMsgOutProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *                                 ServerId and SessionPoolId to echo back to client
     * </pre>
     *
     * Protobuf type {@code org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConnectionInfoMsgOutProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto)
        ConnectionInfoMsgOutProtoOrBuilder {
      // Construct using org.lordelio.model.browser.proto.ServerBrowserFrameProto.ConnectionInfoMsgOutProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string serverId = 1;</code>
       */
      public boolean hasServerId() {
        return instance.hasServerId();
      }
      /**
       * <code>optional string serverId = 1;</code>
       */
      public String getServerId() {
        return instance.getServerId();
      }
      /**
       * <code>optional string serverId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getServerIdBytes() {
        return instance.getServerIdBytes();
      }
      /**
       * <code>optional string serverId = 1;</code>
       */
      public Builder setServerId(
          String value) {
        copyOnWrite();
        instance.setServerId(value);
        return this;
      }
      /**
       * <code>optional string serverId = 1;</code>
       */
      public Builder clearServerId() {  copyOnWrite();
        instance.clearServerId();
        return this;
      }
      /**
       * <code>optional string serverId = 1;</code>
       */
      public Builder setServerIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerIdBytes(value);
        return this;
      }

      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public boolean hasSessionPoolId() {
        return instance.hasSessionPoolId();
      }
      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public String getSessionPoolId() {
        return instance.getSessionPoolId();
      }
      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSessionPoolIdBytes() {
        return instance.getSessionPoolIdBytes();
      }
      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public Builder setSessionPoolId(
          String value) {
        copyOnWrite();
        instance.setSessionPoolId(value);
        return this;
      }
      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public Builder clearSessionPoolId() {  copyOnWrite();
        instance.clearSessionPoolId();
        return this;
      }
      /**
       * <code>optional string sessionPoolId = 2;</code>
       */
      public Builder setSessionPoolIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionPoolIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ConnectionInfoMsgOutProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "serverId_",
            "sessionPoolId_",
          };
          java.lang.String info =
              "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (ConnectionInfoMsgOutProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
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


    // @@protoc_insertion_point(class_scope:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto)
    private static final ConnectionInfoMsgOutProto DEFAULT_INSTANCE;
    static {
      ConnectionInfoMsgOutProto defaultInstance = new ConnectionInfoMsgOutProto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConnectionInfoMsgOutProto.class, defaultInstance);
    }

    public static ConnectionInfoMsgOutProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectionInfoMsgOutProto> PARSER;

    public static com.google.protobuf.Parser<ConnectionInfoMsgOutProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ConnectionInfoMsgOutProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:org.lordelio.model.browser.proto.ServerToBrowserFrameMsgOutProto.ConnectionInfoMsgOutProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string serverId = 1;</code>
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 1;</code>
     */
    String getServerId();
    /**
     * <code>optional string serverId = 1;</code>
     */
    com.google.protobuf.ByteString
        getServerIdBytes();

    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    boolean hasSessionPoolId();
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    String getSessionPoolId();
    /**
     * <code>optional string sessionPoolId = 2;</code>
     */
    com.google.protobuf.ByteString
        getSessionPoolIdBytes();
  }
}
