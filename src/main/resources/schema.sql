-- 每个存储的实体一张表，列名为属性名的下划线形式
CREATE TABLE IF NOT EXISTS cms_tginfo_config (
    tginfo_config_id INT AUTO_INCREMENT PRIMARY KEY,
    tginfo_config_code VARCHAR(64),
    tginfo_code VARCHAR(64),
    appmanage_icode VARCHAR(64),
    tginfo_type INT,
    proapp_code VARCHAR(64),
    channel_code VARCHAR(64),
    tginfo_name VARCHAR(255),
    tenant_code VARCHAR(64),
    member_code VARCHAR(64),
    member_name VARCHAR(255),
    goods_class VARCHAR(64),
    member_mcode VARCHAR(64),
    member_mname VARCHAR(255),
    tginfo_login INT,
    goods_pricemakeshow INT,
    goods_priceshow INT,
    goods_memoshow INT,
    contract_goods_minnumstate INT,
    contract_goods_minnum DECIMAL(18, 2),
    contract_farestate INT,
    contract_goods_minmoney DECIMAL(18, 2),
    contract_fare DECIMAL(18, 2),
    tginfo_extend_field VARCHAR(1024),
    tginfo_extend_field1 VARCHAR(1024),
    tginfo_extend_field2 VARCHAR(1024),
    tginfo_extend_field3 VARCHAR(1024),
    tginfo_extend_field4 VARCHAR(1024),
    tginfo_extend_field5 VARCHAR(1024),
    data_state INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS oc_contractpro (
    contractpro_id INT AUTO_INCREMENT PRIMARY KEY,
    contractpro_billcode VARCHAR(64),
    contract_billcode VARCHAR(64),
    contractpro_key VARCHAR(64),
    contractpro_type VARCHAR(64),
    contractpro_name VARCHAR(255),
    contractpro_value VARCHAR(1024),
    tenant_code VARCHAR(64),
    data_state INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS oc_contract (
    contract_id INT AUTO_INCREMENT PRIMARY KEY,
    contract_billcode VARCHAR(64),
    tenant_code VARCHAR(64),
    member_mname VARCHAR(255),
    business_orderno VARCHAR(64),
    channel_clear_seqno VARCHAR(64),
    data_state INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS wl_exporg (
    exporg_id INT AUTO_INCREMENT PRIMARY KEY,
    exporg_code VARCHAR(64),
    exporg_name VARCHAR(255),
    exporg_url VARCHAR(1024),
    exporg_appid VARCHAR(255),
    exporg_appkey VARCHAR(255),
    tenant_code VARCHAR(64),
    data_state INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS wl_exporg_exp (
    exporg_exp_id INT AUTO_INCREMENT PRIMARY KEY,
    exporg_code VARCHAR(64),
    express_code VARCHAR(64),
    express_name VARCHAR(255),
    exporg_exp_code VARCHAR(64),
    tenant_code VARCHAR(64),
    data_state INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS wl_trace (
    trace_id INT AUTO_INCREMENT PRIMARY KEY,
    express_code VARCHAR(64),
    express_name VARCHAR(255),
    trace_billno VARCHAR(64),
    trace_r_mobile VARCHAR(32),
    user_code VARCHAR(64),
    tenant_code VARCHAR(64),
    trace_content CLOB,
    data_state INT DEFAULT 0
);
